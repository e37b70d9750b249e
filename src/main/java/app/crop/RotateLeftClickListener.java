/*
 * On click, rotates the image by the negative of its current angle, which returns it to zero (for
 * example from 90 back to 0), then re-fits it to the crop bounds.
 */
package app.crop;

import android.view.View;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

public final class RotateLeftClickListener implements View.OnClickListener {
    public final UCropActivity activity;

    public RotateLeftClickListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UCropActivity activity = this.activity;
        GestureCropImageView cropView = activity.mGestureCropImageView;
        cropView.postRotate(-cropView.getCurrentAngle(), cropView.mCropRect.centerX(), cropView.mCropRect.centerY());
        activity.mGestureCropImageView.setImageToWrapCropBounds(true);
    }
}
