/*
 * Turns a view_round_brand view tree into typed references. inflate builds the tree without
 * attaching it, adds it to parent only when asked, and passes it to bind. bind looks up the card,
 * check mark, logo and title in that order and throws at the first one it does not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import kg.eltavel.app.R;

/** The view binding of view_round_brand (views/BrandRoundView): the card, check mark, logo and name. */
public final class ViewRoundBrandBinding implements q1.a_2 {
    public final LinearLayout rootView;
    public final CardView cvRoot;
    public final ImageView ivChecked;
    public final SimpleDraweeView ivLogo;
    public final TextView tvTitle;

    public ViewRoundBrandBinding(LinearLayout rootView, CardView cvRoot, ImageView ivChecked, SimpleDraweeView ivLogo,
            TextView tvTitle) {
        this.rootView = rootView;
        this.cvRoot = cvRoot;
        this.ivChecked = ivChecked;
        this.ivLogo = ivLogo;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewRoundBrandBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_round_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewRoundBrandBinding bind(View rootView) {
        // Each lookup sets id before it runs, so after a failed lookup id names that view. With
        // cv_root and iv_checked found but iv_logo absent, the message names iv_logo.
        int id = R.id.cv_root;
        CardView cvRoot = ViewBindings.findChildViewById(rootView, id);
        if (cvRoot != null) {
            ImageView ivChecked = ViewBindings.findChildViewById(rootView, id = R.id.iv_checked);
            if (ivChecked != null) {
                SimpleDraweeView ivLogo = ViewBindings.findChildViewById(rootView, id = R.id.iv_logo);
                if (ivLogo != null) {
                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id = R.id.tv_title);
                    if (tvTitle != null) {
                        // The root view must be a LinearLayout, or the cast throws
                        // ClassCastException.
                        return new ViewRoundBrandBinding((LinearLayout) rootView, cvRoot, ivChecked, ivLogo, tvTitle);
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null; getResourceName gives the id in
        // package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
