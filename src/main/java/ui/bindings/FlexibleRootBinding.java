/*
 * Holds a constraint layout, another view and a variant number. Every branch of both switches
 * yields the same layout, so getLayout and getRoot return it for any variant. The constructor
 * stores the values as given.
 */
package ui.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FlexibleRootBinding implements viewbinding.ViewBinding {
    public final int variant;
    public final ConstraintLayout layout;
    public final View view;

    public final ConstraintLayout getLayout() {
        switch (variant) {
            case 0:
                return layout;
            default:
                return layout;
        }
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return getLayout();
            default:
                return getLayout();
        }
    }

    public FlexibleRootBinding(ConstraintLayout layout, View view, int variant) {
        this.variant = variant;
        this.layout = layout;
        this.view = view;
    }
}
