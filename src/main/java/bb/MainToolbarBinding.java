/*
 * Holds the main toolbar's views as they are handed to the constructor: the root layout, the
 * filter icon and the search view. There is no inflate or bind here, so the views are looked up by
 * whoever builds it.
 */
package bb;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kg.eltavel.app.ui.custom_views.ToolbarSearchView;

/** The view binding of view_main_toolbar (MainToolbar): the filter icon and the search view. */
public final class MainToolbarBinding implements q1.a_2 {
    public final ConstraintLayout rootView;
    public final ImageView ivFilters;
    public final ToolbarSearchView searchView;

    public MainToolbarBinding(ConstraintLayout rootView, ImageView ivFilters, ToolbarSearchView searchView) {
        this.rootView = rootView;
        this.ivFilters = ivFilters;
        this.searchView = searchView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
