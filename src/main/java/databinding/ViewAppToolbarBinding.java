/*
 * Turns a view_app_toolbar view tree into typed references: inflate builds the tree and hands it
 * to bind, which looks up the toolbar, search view and action text by id and stops at the first
 * one that is absent. The root fills both rootView and constraintLayout, so those two fields are
 * the same object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kg.eltavel.app.R;
import kg.eltavel.app.ui.custom_views.ToolbarSearchView;

/**
 * The view binding of view_app_toolbar (AppToolbar): the toolbar, the search view and the text
 * action; the root is also kept as constraintLayout, whose constraints AppToolbar changes.
 */
public final class ViewAppToolbarBinding implements q1.a_2 {
    public final ConstraintLayout rootView;
    public final ConstraintLayout constraintLayout;
    public final Toolbar toolbar;
    public final ToolbarSearchView searchView;
    public final TextView tvAction;

    public ViewAppToolbarBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout, Toolbar toolbar,
            ToolbarSearchView searchView, TextView tvAction) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.toolbar = toolbar;
        this.searchView = searchView;
        this.tvAction = tvAction;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewAppToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated against parent to get its layout params but is not attached here.
        // It is added with addView only when attachToParent is true, so parent must be non-null in
        // that case.
        View root = inflater.inflate(R.layout.view_app_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewAppToolbarBinding bind(View rootView) {
        // Each lookup reassigns id just before it runs, so id always holds the last id tried and
        // the exception names the missing view. For example, if the toolbar is found but
        // tsv_search is not, the message names tsv_search.
        int id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            ToolbarSearchView searchView = ViewBindings.findChildViewById(rootView, id = R.id.tsv_search);
            if (searchView != null) {
                TextView tvAction = ViewBindings.findChildViewById(rootView, id = R.id.tv_action);
                if (tvAction != null) {
                    // The root must itself be a ConstraintLayout, or this cast throws.
                    ConstraintLayout root = (ConstraintLayout) rootView;
                    return new ViewAppToolbarBinding(root, root, toolbar, searchView, tvAction);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
