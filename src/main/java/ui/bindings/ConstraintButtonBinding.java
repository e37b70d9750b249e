/*
 * Holds a constraint-layout root and one button taken directly from the constructor, with getRoot
 * returning that layout as the binding's top view.
 */
package ui.bindings;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintButtonBinding implements viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final Button button;

    public ConstraintButtonBinding(ConstraintLayout rootView, Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
