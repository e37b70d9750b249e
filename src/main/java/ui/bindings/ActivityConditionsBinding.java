package ui.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kg.eltavel.app.ui.custom_views.AppToolbar;

/**
 * Holds the toolbar and list of a constraint layout. getRoot returns the layout, not either child.
 */
public final class ActivityConditionsBinding implements viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final AppToolbar toolbar;
    public final RecyclerView recyclerView;

    public ActivityConditionsBinding(ConstraintLayout rootView, AppToolbar toolbar, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
