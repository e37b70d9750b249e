package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The view binding of activity_splash: a root holding the logo. The last constructor argument is
 * the compiled binding's layout marker and is not used.
 */
public final class ImageLayoutBinding implements viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView;

    /**
     * Neither view is checked for null here, and getRoot returns rootView exactly as passed.
     */
    public ImageLayoutBinding(ConstraintLayout rootView, ImageView imageView, int marker) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
