/*
 * Inflates or wraps the rounded item layout and keeps its counter frame, icon, counter text and
 * title. bind looks up five children in a fixed order and builds the binding only when all five
 * are present.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kg.eltavel.app.R;

/** The view binding of item_rounded_view (RoundedItemView): counter frame, icon, counter and title (the arrow is looked up, not kept). */
public final class RoundedItemViewBinding implements q1.a_2 {
    public final ConstraintLayout rootView;
    public final FrameLayout flCounter;
    public final ImageView ivIcon;
    public final TextView tvCounter;
    public final TextView tvTitle;

    public RoundedItemViewBinding(ConstraintLayout rootView, FrameLayout flCounter, ImageView ivIcon, TextView tvCounter, TextView tvTitle) {
        this.rootView = rootView;
        this.flCounter = flCounter;
        this.ivIcon = ivIcon;
        this.tvCounter = tvCounter;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RoundedItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root take the parent's layout
        // params. attachToParent then adds the root with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_rounded_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RoundedItemViewBinding bind(View rootView) {
        // Each lookup first stores its id, so the thrown message names the first child found
        // missing. If the icon is there but tv_counter is not, the lookups stop and tv_counter is
        // named.
        int id = R.id.fl_counter;
        FrameLayout flCounter = ViewBindings.findChildViewById(rootView, id);
        if (flCounter != null) {
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id = R.id.iv_icon);
            if (ivIcon != null) {
                TextView tvCounter = ViewBindings.findChildViewById(rootView, id = R.id.tv_counter);
                if (tvCounter != null) {
                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id = R.id.tv_title);
                    if (tvTitle != null) {
                        // The right arrow must exist for bind to succeed, but it is not stored, so
                        // it can't be reached through the binding.
                        ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id = R.id.iv_right_arrow);
                        if (ivRightArrow != null) {
                            // The root is cast to ConstraintLayout, so a layout with another root
                            // type fails here with a ClassCastException.
                            return new RoundedItemViewBinding((ConstraintLayout) rootView, flCounter, ivIcon, tvCounter, tvTitle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
