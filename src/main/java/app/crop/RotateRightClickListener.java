/*
 * On click, rotates the image by a further 90 about the crop rectangle's centre, adding to any
 * current angle, then re-fits it to the crop bounds.
 */
package app.crop;

import android.view.View;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

public final class RotateRightClickListener implements View.OnClickListener {
    public final UCropActivity activity;

    public RotateRightClickListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UCropActivity activity = this.activity;
        GestureCropImageView cropView = activity.mGestureCropImageView;
        cropView.postRotate(90, cropView.mCropRect.centerX(), cropView.mCropRect.centerY());
        activity.mGestureCropImageView.setImageToWrapCropBounds(true);
    }
}
