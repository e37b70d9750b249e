/*
 * Binds the two buttons of the view_blue_segment layout to a LinearLayout root, failing with a
 * NullPointerException that names the first absent button.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import kg.eltavel.app.R;

/** The view binding of view_blue_segment (BlueSegmentView): its two buttons; the last argument is the caller's variant, kept as given. */
public final class ConditionButtonsBinding implements q1.a_2 {
    public final LinearLayout rootView;
    public final Button btnLeft;
    public final Button btnRight;
    /**
     * Stored exactly as passed; bind always supplies 0, and nothing in this class reads it.
     */
    public final int variant;

    public ConditionButtonsBinding(LinearLayout rootView, Button btnLeft, Button btnRight, int variant) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.variant = variant;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent true, parent must be non-null; either way the root's layout params come
     * from parent.
     */
    public static ConditionButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_blue_segment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConditionButtonsBinding bind(View rootView) {
        // id starts at btn_left and moves to btn_right only once the left button is found, so the
        // single throw below names whichever lookup failed first.
        int id = R.id.btn_left;
        Button btnLeft = ViewBindings.findChildViewById(rootView, id);
        if (btnLeft != null) {
            Button btnRight = ViewBindings.findChildViewById(rootView, id = R.id.btn_right);
            if (btnRight != null) {
                return new ConditionButtonsBinding((LinearLayout) rootView, btnLeft, btnRight, 0);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
