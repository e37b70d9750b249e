/*
 * Holds the home feed's root, create button, list, swipe-refresh container and toolbar as final
 * fields set once by the constructor, with getRoot returning the root.
 */
package databinding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kg.eltavel.app.ui.custom_views.MainToolbar;

/** The view binding of fragment_products (the home feed tab). */
public final class FragmentProductsBinding implements q1.a_2 {
    public final ConstraintLayout rootView;
    public final Button btnCreateNew;
    public final RecyclerView rvList;
    public final SwipeRefreshLayout srlMain;
    public final MainToolbar toolbar;

    /**
     * Stores each argument as given with no checks, so any null passed in stays null in its field.
     */
    public FragmentProductsBinding(ConstraintLayout rootView, Button btnCreateNew, RecyclerView rvList,
            SwipeRefreshLayout srlMain, MainToolbar toolbar) {
        this.rootView = rootView;
        this.btnCreateNew = btnCreateNew;
        this.rvList = rvList;
        this.srlMain = srlMain;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
