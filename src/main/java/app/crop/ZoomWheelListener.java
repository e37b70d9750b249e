/*
 * Turns scrolling on the zoom wheel into scaling about the crop rectangle's centre. Each unit of
 * delta is worth a fixed share of the range between the crop view's minimum and maximum scale.
 */
package app.crop;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public final class ZoomWheelListener implements HorizontalProgressWheelView.ScrollingListener {
    /**
     * With a minimum of 1 and a maximum of 4, each unit of delta is worth 3 / 15000 = 0.0002, so a
     * delta of 500 adds 0.1.
     */
    private static final float ZOOM_SCALE_INDEX = 15000.f;
    public final UCropActivity activity;

    public ZoomWheelListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(float delta) {
        if (delta > 0) {
            GestureCropImageView cropView = activity.mGestureCropImageView;
            // zoomInImage takes the absolute target scale, not a factor.
            cropView.zoomInImage(cropView.getCurrentScale() + delta * ((activity.mGestureCropImageView.getMaxScale() - activity.mGestureCropImageView.getMinScale()) / ZOOM_SCALE_INDEX), cropView.mCropRect.centerX(), cropView.mCropRect.centerY());
        } else {
            GestureCropImageView cropView = activity.mGestureCropImageView;
            float scale = cropView.getCurrentScale() + delta * ((activity.mGestureCropImageView.getMaxScale() - activity.mGestureCropImageView.getMinScale()) / ZOOM_SCALE_INDEX);
            float centerX = cropView.mCropRect.centerX();
            float centerY = cropView.mCropRect.centerY();
            // A backward step that would go below the minimum is dropped entirely rather than
            // clamped: at scale 1.05 with a minimum of 1, a step of -0.1 leaves the scale
            // unchanged.
            if (scale >= cropView.getMinScale()) {
                // postScale takes a factor relative to the current scale, so a target of 1.2 from
                // a current 1.5 passes 0.8.
                cropView.postScale(scale / cropView.getCurrentScale(), centerX, centerY);
            }
        }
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
