/*
 * Binds activity_filter_result's toolbar and advert list to final fields. The inflate overloads
 * build the view tree and pass its root to bind. bind requires both views and throws, naming the
 * id that failed, if either is absent. getRoot returns the ConstraintLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import kg.eltavel.app.R;
import kg.eltavel.app.ui.custom_views.AppToolbar;

/** The view binding of activity_filter_result: the toolbar and the advert list. */
public final class ActivityFilterResultBinding implements viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final AppToolbar appToolbar;
    public final RecyclerView rvList;

    public ActivityFilterResultBinding(ConstraintLayout rootView, AppToolbar appToolbar, RecyclerView rvList) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.rvList = rvList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityFilterResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFilterResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching and added afterwards, so bind sees the layout root rather
        // than the parent.
        View root = inflater.inflate(R.layout.activity_filter_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFilterResultBinding bind(View rootView) {
        // id is reassigned inside each lookup call, so by the time of the throw it holds the id of
        // the lookup that returned null.
        int id = 0;
        AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id = R.id.app_toolbar);
        // The list is looked up only after the toolbar is found, so when both are missing the
        // message names app_toolbar.
        if (appToolbar != null) {
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id = R.id.rv_list);
            if (rvList != null) {
                return new ActivityFilterResultBinding((ConstraintLayout) rootView, appToolbar, rvList);
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
