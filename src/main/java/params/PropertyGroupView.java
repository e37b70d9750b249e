package params;

import android.content.Context;

/** The name the parameters sheet gives views.AdvertDescriptionGroupView. */
public final class PropertyGroupView extends views.AdvertDescriptionGroupView {
    public PropertyGroupView(Context context) {
        // Passes no attribute set, so this view is built in code only.
        super(context, null);
    }
}
