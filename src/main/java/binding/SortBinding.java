package binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import kg.eltavel.app.R;

/**
 * A second view binding of sheet_sorting, as the sort clicks name its options: radioFirst is
 * "cheapest first", radioSecond "dearest first" and radioThird "newest first".
 */
public final class SortBinding implements q1.a_2 {
    public final RadioGroup rootView;
    public final RadioButton radioFirst;
    public final RadioButton radioSecond;
    public final RadioButton radioThird;

    public SortBinding(RadioGroup rootView, RadioButton radioFirst, RadioButton radioSecond, RadioButton radioThird) {
        this.rootView = rootView;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
    }

    @Override
    public RadioGroup getRoot() {
        return rootView;
    }

    public static SortBinding bind(View rootView) {
        // Maps rb_price_asc, rb_price_desc and rb_newest to first, second and third.
        // SortingBinding reads these buttons in reverse, so radioFirst is its thirdOption.
        // findViewById returns null for a missing ID.
        return new SortBinding((RadioGroup) rootView, rootView.findViewById(R.id.rb_price_asc),
                rootView.findViewById(R.id.rb_price_desc), rootView.findViewById(R.id.rb_newest));
    }
}
