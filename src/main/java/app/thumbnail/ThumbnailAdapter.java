/*
 * RecyclerView adapter that shows a list of Image thumbnails and reports taps by position to a
 * ThumbnailListener. Each bind sets the drawee's scale type from the monochrome flag, loads the
 * thumbnail URL, clears the highlight and installs a fresh ThumbnailClickListener holding that
 * position. The images list and the flag are plain fields read at bind time, so changes show only
 * after the adapter is notified.
 */
package app.thumbnail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import ui.bindings.VariantGroupBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import kg.eltavel.app.R;
import kg.eltavel.app.data.Image;

import runtime.Intrinsics;

import scaling.ScalingUtils;

import binder.ViewBinder;

public final class ThumbnailAdapter extends RecyclerView.Adapter {

    public final ThumbnailListener listener;

    /**
     * Public and mutable, and read directly by getItemCount and onBindViewHolder, so it must never
     * be set to null.
     */
    public ArrayList<Image> images;

    public ThumbnailViewHolder holder;

    /**
     * Selects the monochrome scale type instead of the default one on each bind.
     */
    public boolean monochrome;

    public interface ThumbnailListener {

        void onItemClick(int position);

    }

    /** The image viewer's name for the listener: a thumbnail tap arrives as onImageClick. */
    public interface ListItemCallback extends ThumbnailListener {

        void onImageClick(int index);

        @Override
        default void onItemClick(int position) {
            onImageClick(position);
        }

    }

    /** The images shown, under the name the image viewer uses. */
    public final ArrayList<Image> getItems() {
        return images;
    }

    /** The image viewer's name for monochrome: set when it shows brand pictures, not photos. */
    public final boolean getShowBrand() {
        return monochrome;
    }

    /**
     * Setting this rebinds nothing; visible thumbnails keep their old scale type until they are
     * bound again.
     */
    public final void setShowBrand(boolean showBrand) {
        monochrome = showBrand;
    }

    public ThumbnailAdapter(ThumbnailListener listener) {
        super();
        Intrinsics.checkParameter("listener", listener);
        this.listener = listener;
        this.images = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameter("parent", viewGroup);
        // Inflated with no parent, so the row's root layout parameters are not taken from the
        // RecyclerView.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_thumbnail_image, null, false);
        // i3 always holds the ID being looked up, so the error names the first missing child. For
        // example, it reports iv_image when only the divider exists.
        int i3 = R.id.fl_divider;
        FrameLayout frameLayout = (FrameLayout) ViewBinder.findChildViewById(inflate, i3);
        if (frameLayout != null) {
            i3 = R.id.iv_image;
            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) ViewBinder.findChildViewById(inflate, i3);
            if (simpleDraweeView != null) {
                VariantGroupBinding variantGroupBinding = new VariantGroupBinding((LinearLayout) inflate, frameLayout, simpleDraweeView, 1);
                return new ThumbnailViewHolder(variantGroupBinding);
            }
        }
        String resourceName = inflate.getResources().getResourceName(i3);
        String str = "Missing required view with ID: ";
        StringBuilder sb = new StringBuilder(str);
        String concString = sb.append(resourceName).toString();
        throw new NullPointerException(concString);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) viewHolder;
        Image image = images.get(i);
        boolean z = monochrome;
        Intrinsics.checkParameter("image", image);
        ScalingUtils.ScaleType media = z ? ScalingUtils.MonochromeScaleType.INSTANCE : ScalingUtils.DefaultScaleType.INSTANCE;
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) thumbnailViewHolder.binding.content;
        simpleDraweeView.getHierarchy().setActualImageScaleType(media);
        simpleDraweeView.setImageURI(image.getThumbUrl());
        // Every bind clears the highlight, so a recycled holder never carries one over from its
        // previous item.
        thumbnailViewHolder.setHighlighted(false);
        // The listener captures i at bind time and reports that value, not the holder's current
        // position.
        thumbnailViewHolder.itemView.setOnClickListener(new ThumbnailClickListener(this, i));
    }

    @Override
    public final int getItemCount() {
        return images.size();
    }
}
