package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import kg.eltavel.app.R;

/** The view binding of view_advert_desc_group (AdvertDescriptionGroupView): the group root, also kept as llRoot, and its title; the last argument is the caller's variant, kept as given. */
public final class ViewAdvertDescGroupBinding implements q1.a_2 {
    public final LinearLayout rootView;
    public final LinearLayout llRoot;
    /** The group's rows go into the group root (the parameters sheet's name for llRoot). */
    public final LinearLayout container;
    public final TextView tvTitle;
    public final int variant;

    public ViewAdvertDescGroupBinding(LinearLayout rootView, LinearLayout llRoot, TextView tvTitle, int variant) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        // container and llRoot are the same object, so rows added through either end up in one
        // layout.
        this.container = llRoot;
        this.tvTitle = tvTitle;
        this.variant = variant;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewAdvertDescGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the result is the group's own LinearLayout, which bind casts twice.
        View root = inflater.inflate(R.layout.view_advert_desc_group, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewAdvertDescGroupBinding bind(View rootView) {
        int id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle != null) {
            // The root doubles as llRoot, and bind always passes variant 0; only the constructor
            // can set another.
            return new ViewAdvertDescGroupBinding((LinearLayout) rootView, (LinearLayout) rootView, tvTitle, 0);
        }
        // Reached only when tv_title is missing; id still names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
