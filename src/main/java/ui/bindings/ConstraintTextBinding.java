/*
 * Holds a constraint-layout root together with one text view, both stored as passed to the
 * constructor, and getRoot hands back the layout.
 */
package ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintTextBinding implements viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView textView;

    public ConstraintTextBinding(ConstraintLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
