/*
 * Binds activity_auth's top action text view and checks that the fragment container exists without
 * keeping it. inflate builds the view tree and hands its root to bind. bind looks up each id in
 * turn and reports the first absent one through missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import kg.eltavel.app.R;

/**
 * The view binding of activity_auth: the top action (skip or language switch); the fragment
 * container is checked but not kept.
 */
public final class ActivityAuthBinding implements viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvTopAction;

    public ActivityAuthBinding(ConstraintLayout rootView, TextView tvTopAction) {
        this.rootView = rootView;
        this.tvTopAction = tvTopAction;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAuthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_auth, parent, false);
        // Inflated without attaching, then added by hand, so bind gets the layout root itself.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAuthBinding bind(View rootView) {
        // Each lookup assigns its id here, so missing names whichever lookup failed.
        int id = 0;
        TextView tvTopAction = ViewBindings.findChildViewById(rootView, id = R.id.tv_top_action);
        if (tvTopAction == null) {
            return missing(rootView, id);
        }
        // fl_container only has to be present; no field holds it.
        if (ViewBindings.<View>findChildViewById(rootView, id = R.id.fl_container) == null) {
            return missing(rootView, id);
        }
        return new ActivityAuthBinding((ConstraintLayout) rootView, tvTopAction);
    }

    /**
     * Declared to return the binding so that bind can write return missing(...), but it always
     * throws.
     */
    private static ActivityAuthBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
