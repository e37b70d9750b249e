/*
 * Holds one card's views from the item_product layout under a ConstraintLayout root: an error
 * icon, a SimpleDraweeView image, and text views for cost, the is-new label and the name. Only the
 * constructor and getRoot exist here, so whoever builds it supplies every view.
 */
package bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

/** The view binding of item_product (one advert card, AdvertViewHolder). */
public final class ItemProductBinding implements q1.a_2 {
    public final ConstraintLayout rootView;
    public final ImageView ivError;
    public final SimpleDraweeView ivImage;
    public final TextView tvCost;
    public final TextView tvIsNew;
    public final TextView tvName;

    /**
     * tvCost, tvIsNew and tvName are all TextViews, so the argument order alone decides which text
     * lands in which view.
     */
    public ItemProductBinding(ConstraintLayout rootView, ImageView ivError, SimpleDraweeView ivImage,
            TextView tvCost, TextView tvIsNew, TextView tvName) {
        this.rootView = rootView;
        this.ivError = ivError;
        this.ivImage = ivImage;
        this.tvCost = tvCost;
        this.tvIsNew = tvIsNew;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
