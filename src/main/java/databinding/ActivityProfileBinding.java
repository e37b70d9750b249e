/*
 * Binds activity_profile's root and toolbar, and declares three ViewBinding interfaces so the
 * binding can be passed where any one of them is expected. The inflate overloads build the view
 * tree and hand its root to bind, which keeps the toolbar without checking it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import kg.eltavel.app.R;
import kg.eltavel.app.ui.custom_views.AppToolbar;

/** View binding of R.layout.activity_profile (the host of the profile screens). */
public final class ActivityProfileBinding implements q1.ViewBinding, viewbinding.ViewBinding, binding.ViewBinding {
    public final ConstraintLayout rootView;
    public final AppToolbar appToolbar;

    public ActivityProfileBinding(ConstraintLayout rootView, AppToolbar appToolbar) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_profile, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ActivityProfileBinding bind(View root) {
        // No null check here, so a missing app_toolbar leaves appToolbar null rather than throwing
        // at bind time.
        return new ActivityProfileBinding((ConstraintLayout) root,
                ViewBindings.findChildViewById(root, R.id.app_toolbar));
    }
}
