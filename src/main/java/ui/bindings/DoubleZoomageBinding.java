/*
 * Binds the image-page layout: inflate builds it under an optional parent, and bind accepts only a
 * root whose id matches the image, so getRoot returns that image view.
 */
package ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jsibbold.zoomage.ZoomageView;

import kg.eltavel.app.R;

public final class DoubleZoomageBinding implements viewbinding.ViewBinding {
    public final ZoomageView firstImage;
    public final ZoomageView secondImage;

    public DoubleZoomageBinding(ZoomageView firstImage, ZoomageView secondImage) {
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override
    public final View getRoot() {
        return firstImage;
    }

    public static DoubleZoomageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root rather than the
        // parent. When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_image_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The layout's root is the zoomable image itself (iv_image), so both fields hold it. */
    public static DoubleZoomageBinding bind(View rootView) {
        // Any other root id fails with NullPointerException naming iv_image. A matching root must
        // also be a ZoomageView, or the casts below throw ClassCastException.
        if (rootView.getId() != R.id.iv_image) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_image)));
        }
        return new DoubleZoomageBinding((ZoomageView) rootView, (ZoomageView) rootView);
    }
}
