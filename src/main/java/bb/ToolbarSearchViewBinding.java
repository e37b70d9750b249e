/*
 * Inflates or wraps the toolbar search layout and keeps the search field and the clear icon. bind
 * also requires the search icon but does not keep it.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kg.eltavel.app.R;

/**
 * The view binding of view_toolbar_search (ToolbarSearchView): the search field and the clear icon
 * (the search icon is checked but not kept).
 */
public final class ToolbarSearchViewBinding implements q1.a_2 {
    public final ConstraintLayout rootView;
    public final EditText etSearch;
    public final ImageView ivClear;
    /** The name ProductsFragment uses for [etSearch]. */
    public final EditText editText;

    /**
     * editText is assigned from etSearch, so both fields refer to the same EditText.
     */
    public ToolbarSearchViewBinding(ConstraintLayout rootView, EditText etSearch, ImageView ivClear) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.editText = etSearch;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ToolbarSearchViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The root is added with addView when
        // attachToParent is set, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.view_toolbar_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarSearchViewBinding bind(View rootView) {
        int id = R.id.et_search;
        EditText etSearch = ViewBindings.findChildViewById(rootView, id);
        if (etSearch != null) {
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id = R.id.iv_clear);
            // The && stops at a missing clear icon and leaves id at iv_clear. Only when the clear
            // icon is found does id move to iv_search, so the exception names whichever of the two
            // is absent first.
            if (ivClear != null && ViewBindings.<ImageView>findChildViewById(rootView, id = R.id.iv_search) != null) {
                return new ToolbarSearchViewBinding((ConstraintLayout) rootView, etSearch, ivClear);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
