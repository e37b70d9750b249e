/*
 * Shows a seller's name and avatar thumbnail in a compact row and makes the whole row clickable
 * with that seller attached. The constructor inflates and binds the row, throwing
 * NullPointerException when a required child is missing. setup fills the row from a Seller and may
 * be called again to show another one.
 */
package kg.eltavel.app.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bb.SellerShortViewBinding;

import runtime.NullChecks;

import com.facebook.drawee.view.SimpleDraweeView;

import kg.eltavel.app.R;
import kg.eltavel.app.data.Image;
import kg.eltavel.app.data.Seller;

import binder.ViewBinder;

import dorsato.handlers.PayloadClickListener;

public final class SellerShortView extends ConstraintLayout {
    public static final int $stable = 0;
    /** $stable under the name the click handlers read it by. */
    public static final int defaultValue = $stable;
    public final SellerShortViewBinding binding;

    public SellerShortView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        NullChecks.checkParameter("context", context);
        NullChecks.checkParameter("attributeSet", attributeSet);
        View view = LayoutInflater.from(context).inflate(R.layout.view_seller_short, this, false);
        addView(view);
        // i follows the lookup in progress so the exception names the first missing child;
        // imageView2 must exist even though the binding doesn't keep it.
        int i = R.id.imageView2;
        ImageView imageView = (ImageView) ViewBinder.findChildViewById(view, R.id.imageView2);
        if (imageView != null) {
            i = R.id.iv_avatar;
            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) ViewBinder.findChildViewById(view, R.id.iv_avatar);
            if (simpleDraweeView != null) {
                i = R.id.tv_name;
                TextView textView = (TextView) ViewBinder.findChildViewById(view, R.id.tv_name);
                if (textView != null) {
                    this.binding = new SellerShortViewBinding((ConstraintLayout) view, simpleDraweeView, textView);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setup(Seller seller) {
        NullChecks.checkParameter("seller", seller);
        this.binding.tvName.setText(seller.getNameOrFakeId());
        SimpleDraweeView avatarView = this.binding.ivAvatar;
        Image image = seller.getImage();
        // A seller without an image passes null here instead of calling getThumbUrl on a null
        // Image.
        avatarView.setImageURI(image == null ? null : image.getThumbUrl());
        // The listener goes on this whole view, not on a child, and carries the seller; each setup
        // call replaces the previous listener and its seller.
        setOnClickListener(new PayloadClickListener(6, this, seller));
    }
}
