package ui.bindings;

import android.view.View;

import kg.eltavel.app.ui.custom_views.ZoomageView;

/**
 * Has no separate container: the first image serves as the root view.
 */
public final class DoubleZoomageBinding implements viewbinding.ViewBinding {
    public final ZoomageView firstImage;
    public final ZoomageView secondImage;

    public DoubleZoomageBinding(ZoomageView firstImage, ZoomageView secondImage) {
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override
    public final View getRoot() {
        // The second image is not the root, so code that needs both images must use the fields.
        return firstImage;
    }
}
