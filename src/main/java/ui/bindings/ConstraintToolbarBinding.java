/*
 * Keeps a constraint-layout root and its app toolbar, both assigned once in the constructor.
 * getRoot returns the layout, not the toolbar.
 */
package ui.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kg.eltavel.app.ui.custom_views.AppToolbar;

public final class ConstraintToolbarBinding implements viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final AppToolbar toolbar;

    public ConstraintToolbarBinding(ConstraintLayout rootView, AppToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
