/*
 * Keeps a constraint-layout root and a text view, both set once by the constructor, and reports
 * the layout as the binding's root view.
 */
package ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintTextViewBinding implements viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView textView;

    public ConstraintTextViewBinding(ConstraintLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
