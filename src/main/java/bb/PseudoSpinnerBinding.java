/*
 * Inflates or wraps the pseudo-spinner layout and keeps its icon, title and value views. inflate
 * builds the view tree and hands it to bind, which checks each required child before the binding
 * is made.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kg.eltavel.app.R;

/** The view binding of view_pseudo_spinner (PseudoSpinner): the root, also kept as clRoot, the icon, title and value. */
public final class PseudoSpinnerBinding implements q1.a_2 {
    public final ConstraintLayout rootView;
    /**
     * clRoot is the same ConstraintLayout as rootView, because bind passes the root for both.
     */
    public final ConstraintLayout clRoot;
    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final TextView tvValue;

    public PseudoSpinnerBinding(ConstraintLayout rootView, ConstraintLayout clRoot, ImageView ivIcon, TextView tvTitle, TextView tvValue) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PseudoSpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can give the root the parent's layout params.
        // Attaching is done by hand below, and with attachToParent set a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.view_pseudo_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PseudoSpinnerBinding bind(View rootView) {
        // id always holds the last id looked up, so a missing child is the one the exception
        // names. For example, if the icon is found but tv_title is not, the message names
        // tv_title.
        int id = R.id.iv_icon;
        ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon != null) {
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id = R.id.tv_title);
            if (tvTitle != null) {
                TextView tvValue = ViewBindings.findChildViewById(rootView, id = R.id.tv_value);
                if (tvValue != null) {
                    return new PseudoSpinnerBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, ivIcon, tvTitle, tvValue);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
