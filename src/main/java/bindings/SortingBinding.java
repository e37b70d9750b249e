/*
 * Binds the sheet_sorting layout, a RadioGroup of three options. inflate creates the tree and
 * passes it to bind, which maps rb_newest, rb_price_desc and rb_price_asc to the first, second and
 * third fields. SortBinding maps the same ids in the opposite order, so an option's position is
 * not shared between the two bindings.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import kg.eltavel.app.R;

/**
 * The view binding of sheet_sorting, the sort sheet (sorting.SortingFragment): firstOption is "newest
 * first", secondOption "dearest first" and thirdOption "cheapest first".
 */
public final class SortingBinding implements q1.a_2 {
    public final RadioGroup rootView;
    public final RadioButton firstOption;
    public final RadioButton secondOption;
    public final RadioButton thirdOption;

    public SortingBinding(RadioGroup rootView, RadioButton firstOption, RadioButton secondOption,
            RadioButton thirdOption) {
        this.rootView = rootView;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
    }

    @Override
    public RadioGroup getRoot() {
        return rootView;
    }

    public static SortingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root takes parent's layout params without being attached; with attachToParent true,
        // the next line needs a non-null parent.
        View root = inflater.inflate(R.layout.sheet_sorting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SortingBinding bind(View rootView) {
        // findViewById searches the root and all its descendants and returns null for a missing
        // id. The cast throws if the root is not a RadioGroup.
        return new SortingBinding((RadioGroup) rootView, rootView.findViewById(R.id.rb_newest),
                rootView.findViewById(R.id.rb_price_desc), rootView.findViewById(R.id.rb_price_asc));
    }
}
