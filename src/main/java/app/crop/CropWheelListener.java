/*
 * Turns scrolling on the rotation wheel into rotation of the image about the crop rectangle's
 * centre. Animations stop when scrolling starts, and the image is re-fitted to the crop bounds
 * when scrolling ends.
 */
package app.crop;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public final class CropWheelListener implements HorizontalProgressWheelView.ScrollingListener {
    public final UCropActivity activity;

    public CropWheelListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(float delta) {
        GestureCropImageView cropView = activity.mGestureCropImageView;
        // The wheel delta is divided by 42 to give the angle step, so a delta of 84 rotates the
        // image by 2.
        cropView.postRotate(delta / 42, cropView.mCropRect.centerX(), cropView.mCropRect.centerY());
    }

    @Override
    public void onScrollEnd() {
        activity.mGestureCropImageView.setImageToWrapCropBounds(true);
    }

    @Override
    public void onScrollStart() {
        activity.mGestureCropImageView.cancelAllAnimations();
    }
}
