/*
 * Pairs a constraint-layout root with a single button. getRoot returns the layout, and the
 * constructor stores both given references without checking them.
 */
package ui.bindings;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintActionButtonBinding implements viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final Button button;

    public ConstraintActionButtonBinding(ConstraintLayout rootView, Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
