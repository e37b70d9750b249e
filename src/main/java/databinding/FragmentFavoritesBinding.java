/*
 * Inflates or binds the fragment_favorites layout and keeps its LinearLayout root, its
 * RecyclerView and its SwipeRefreshLayout as final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import kg.eltavel.app.R;

/** View binding of R.layout.fragment_favorites (the favorites tab). */
public final class FragmentFavoritesBinding implements q1.ViewBinding, viewbinding.ViewBinding, binding.ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvList;
    public final SwipeRefreshLayout srlList;

    public FragmentFavoritesBinding(LinearLayout rootView, RecyclerView rvList, SwipeRefreshLayout srlList) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.srlList = srlList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentFavoritesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFavoritesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
        // With attachToParent true and a null parent, addView throws a NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * This bind passes findChildViewById's result straight to the constructor, so an absent
     * rv_list or srl_list leaves that field null instead of throwing. Each result is cast to the
     * constructor's parameter type, so a view of another class under either id throws
     * ClassCastException.
     */
    public static FragmentFavoritesBinding bind(View root) {
        return new FragmentFavoritesBinding((LinearLayout) root,
                ViewBindings.findChildViewById(root, R.id.rv_list),
                ViewBindings.findChildViewById(root, R.id.srl_list));
    }
}
