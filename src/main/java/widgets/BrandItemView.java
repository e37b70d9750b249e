package widgets;

import android.content.Context;
import android.util.AttributeSet;

import views.BrandRoundView;

/** The name BrandGroupView gives views/BrandRoundView (one brand of the row). */
public class BrandItemView extends BrandRoundView {

    public BrandItemView(Context context, AttributeSet attrs) {
        // The two-argument constructor lets layouts inflate the view by this name.
        super(context, attrs);
    }
}
