/*
 * Displays one advert as a product card in a RecyclerView, showing its name, price, condition, a
 * ban indicator and a thumbnail. The nested Factory inflates the item layout, looks up each
 * required child view, and builds the binding and the holder. It also attaches a click listener
 * that carries both the list owner and the holder. bind then writes one advert into those views,
 * and the holder keeps that advert in a public field that code holding the holder can read.
 */
package app.brands;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import adverts.AdvertsListOwner;

import bindings.ItemProductBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import runtime.Intrinsics;

import kg.eltavel.app.R;
import kg.eltavel.app.data.Brand;
import kg.eltavel.app.data.Image;
import kg.eltavel.app.data.Product;
import kg.eltavel.app.data.ShortAdvert;

import dorsato.handlers.PayloadClickListener;

import scaling.ScaleTypes;

import binder.ViewBinder;

import viewutils.ViewUtils;

public final class AdvertViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_ADVERT = 0;

    /**
     * Built by Factory from the child views it found; bind only writes into these views and never
     * replaces them.
     */
    public final ItemProductBinding binding;
    /**
     * Set before the null check, so binding null clears the field but leaves the views showing
     * whatever was bound before.
     */
    public ShortAdvert advert;

    public AdvertViewHolder(ItemProductBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }

    public void bind(ShortAdvert advert) {
        this.advert = advert;
        if (advert != null) {
            TextView textView = binding.tvName;
            StringBuilder sb = new StringBuilder();
            Product product = advert.getProduct();
            // The brand name is read only when both the product and its brand are present;
            // otherwise str stays null.
            String str = null;
            if (product != null) {
                Brand brand = product.getBrand();
                if (brand != null) {
                    str = brand.getName();
                }
            }
            sb.append(str);
            // A single space separates the two parts, so brand "Acme" and product "Phone" give
            // "Acme Phone".
            sb.append(' ');
            sb.append(advert.getProduct().getName());
            textView.setText(sb.toString());
            // The price is concatenated with a fixed suffix, so a price of 1500 shows as "1500"
            // followed by that suffix.
            binding.tvCost.setText(advert.getPrice() + " c\u0331");
            // The setText(int) overload is used, so a string resource is picked by the advert's
            // isNew flag.
            binding.tvIsNew.setText(advert.isNew() ? R.string.in_new : R.string.in_used);
            ImageView imageView = binding.ivError;
            Intrinsics.checkNotNullExpressionValue("_binding.ivError", imageView);
            String banReason = advert.getBanReason();
            // The error icon is visible only for a non-empty ban reason; a null reason and an
            // empty reason both hide it.
            boolean z = true;
            if (banReason == null || banReason.length() == 0) {
                z = false;
            }
            ViewUtils.setVisible(imageView, z);
            // The scale type depends on whether the image list is empty, not on whether a first
            // image exists.
            ScaleTypes.ScaleType scaleType = advert.getImages().isEmpty()
                    ? ScaleTypes.NoImagesScaleType.INSTANCE
                    : ScaleTypes.WithImagesScaleType.INSTANCE;
            binding.ivImage.getHierarchy().setActualImageScaleType(scaleType);
            SimpleDraweeView simpleDraweeView = binding.ivImage;
            Image firstImage = advert.getFirstImage();
            // The URI is null when the advert has no first image, otherwise it is that image's
            // thumbnail URL.
            simpleDraweeView.setImageURI(firstImage != null ? firstImage.getThumbUrl() : null);
        }
    }

    /**
     * Inflates and wires the product row so that the adapter can obtain a ready holder with a
     * single call.
     */
    public static final class Factory {
        /** The form BrandsAdapter calls, with the list as a plain ViewGroup. */
        public static AdvertViewHolder create(android.view.ViewGroup parent, AdvertsListOwner listener) {
            return create((RecyclerView) parent, listener);
        }

        public static AdvertViewHolder create(RecyclerView parent, AdvertsListOwner listener) {
            Intrinsics.checkNotNullParameter("parent", parent);
            Intrinsics.checkNotNullParameter("listener", listener);
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNullExpressionValue("from(this.context)", inflater);
            // attachToRoot is false because RecyclerView attaches item views itself.
            View view = inflater.inflate(R.layout.item_product, parent, false);
            // id always holds the child being looked up, so the exception names the first missing
            // view; for example, if iv_image is absent, the message carries iv_image's resource
            // name.
            int id = R.id.iv_error;
            ImageView imageView = (ImageView) ViewBinder.findChildViewById(view, R.id.iv_error);
            if (imageView != null) {
                id = R.id.iv_image;
                SimpleDraweeView simpleDraweeView = (SimpleDraweeView) ViewBinder.findChildViewById(view, R.id.iv_image);
                if (simpleDraweeView != null) {
                    id = R.id.tv_cost;
                    TextView textView = (TextView) ViewBinder.findChildViewById(view, R.id.tv_cost);
                    if (textView != null) {
                        id = R.id.tv_is_new;
                        TextView textView2 = (TextView) ViewBinder.findChildViewById(view, R.id.tv_is_new);
                        if (textView2 != null) {
                            id = R.id.tv_name;
                            TextView textView3 = (TextView) ViewBinder.findChildViewById(view, R.id.tv_name);
                            if (textView3 != null) {
                                // The layout's root must be a ConstraintLayout for this cast to
                                // succeed.
                                ItemProductBinding binding = new ItemProductBinding((ConstraintLayout) view, imageView, simpleDraweeView, textView, textView2, textView3);
                                final AdvertViewHolder holder = new AdvertViewHolder(binding);
                                holder.itemView.setOnClickListener(new PayloadClickListener(8, listener, holder));
                                return holder;
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups returned null.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }
    }
}
