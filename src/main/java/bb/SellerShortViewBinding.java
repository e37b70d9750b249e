/*
 * Inflates or wraps the short seller view and keeps its avatar, a SimpleDraweeView, and the name
 * text. bind requires three children (the avatar, the name and imageView2) but keeps only the
 * first two.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import kg.eltavel.app.R;

/** The view binding of view_seller_short (SellerShortView): avatar and name (the arrow is looked up, not kept). */
public final class SellerShortViewBinding implements q1.a_2 {
    public final ConstraintLayout rootView;
    public final SimpleDraweeView ivAvatar;
    public final TextView tvName;

    public SellerShortViewBinding(ConstraintLayout rootView, SimpleDraweeView ivAvatar, TextView tvName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SellerShortViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The root is added with addView only when
        // attachToParent is set, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.view_seller_short, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SellerShortViewBinding bind(View rootView) {
        // The lookups run in the order avatar, name, imageView2, and id is updated before each
        // one. The exception therefore names the view that came back null, for example imageView2
        // when the avatar and name are both found.
        int id = R.id.iv_avatar;
        SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
        if (ivAvatar != null) {
            TextView tvName = ViewBindings.findChildViewById(rootView, id = R.id.tv_name);
            if (tvName != null) {
                ImageView imageView2 = ViewBindings.findChildViewById(rootView, id = R.id.imageView2);
                if (imageView2 != null) {
                    // The root must be a ConstraintLayout for this cast to pass.
                    return new SellerShortViewBinding((ConstraintLayout) rootView, ivAvatar, tvName);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
