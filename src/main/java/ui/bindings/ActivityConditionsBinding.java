/*
 * Binds the toolbar-and-list layout: bind finds both views by id under the given root and wraps
 * them, while both inflate methods build the layout first and then bind it. A missing view fails
 * with NullPointerException naming its id. Each view is reachable through two fields that hold the
 * same object.
 */
package ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kg.eltavel.app.R;

import kg.eltavel.app.ui.custom_views.AppToolbar;

public final class ActivityConditionsBinding implements viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final AppToolbar toolbar;
    public final RecyclerView recyclerView;
    // The pickers' Kotlin code knows the toolbar and the list by these names.
    public final AppToolbar appToolbar;
    public final RecyclerView rvList;

    public ActivityConditionsBinding(ConstraintLayout rootView, AppToolbar toolbar, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.appToolbar = toolbar;
        this.rvList = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /** Inflates activity_conditions, the toolbar-and-list layout both pickers show. */
    public static ActivityConditionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityConditionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout's own root rather than the parent.
        // addView attaches it only when asked, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.activity_conditions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityConditionsBinding bind(View rootView) {
        // id always holds the view being sought, so the exception names the toolbar when it is
        // absent and otherwise the list.
        int id = R.id.app_toolbar;
        AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.rv_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // The root itself must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return new ActivityConditionsBinding((ConstraintLayout) rootView, toolbar, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
