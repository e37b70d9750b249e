/*
 * Row holder for one thumbnail that keeps the binding whose frame is the divider and whose content
 * is the image drawee. setHighlighted toggles both together.
 */
package app.thumbnail;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import ui.bindings.VariantGroupBinding;

import runtime.Intrinsics;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {

    public final VariantGroupBinding binding;

    public ThumbnailViewHolder(VariantGroupBinding binding) {
        super(binding.getGroup());
        this.binding = binding;
    }

    // Highlighted thumbnails show the divider and full colour; others are grayscale.
    public final void setHighlighted(boolean z) {
        FrameLayout frameLayout = (FrameLayout) this.binding.frame;
        Intrinsics.checkExpression("vb.flDivider", frameLayout);
        if (z) {
            frameLayout.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, unlike GONE, keeps the divider's space, so the row does not change size
            // when the highlight moves.
            frameLayout.setVisibility(View.INVISIBLE);
        }
        ColorMatrix colorMatrix = new ColorMatrix();
        // setSaturation(1) leaves colours unchanged, while setSaturation(0) maps each pixel to its
        // luminance, which gives the grayscale look.
        float f = z ? 1.0f : 0.0f;
        colorMatrix.setSaturation(f);
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) this.binding.content;
        simpleDraweeView.setColorFilter(colorFilter);
    }
}
