/*
 * Handles taps on a crop aspect-ratio option in UCropActivity. Tapping the option that is already
 * selected swaps its X and Y. The chosen ratio is then applied to the crop view, and a newly
 * chosen option takes over the selection.
 */
package app.crop;

import android.view.View;
import android.view.ViewGroup;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

import java.util.Iterator;

public final class AspectRatioClickListener implements View.OnClickListener {
    public final UCropActivity activity;

    public AspectRatioClickListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GestureCropImageView cropView = activity.mGestureCropImageView;
        // The tapped view must be a ViewGroup whose first child is an AspectRatioTextView.
        AspectRatioTextView tv = (AspectRatioTextView) ((ViewGroup) v).getChildAt(0);
        if (v.isSelected()) {
            // A ratio of 0 follows the source image and cannot be flipped
            if (tv.mAspectRatio != 0.0F) {
                float temp = tv.mAspectRatioY;
                tv.mAspectRatioY = tv.mAspectRatioX;
                tv.mAspectRatioX = temp;

                // For example, 4:3 (1.333) flips to 3:4, which gives a ratio of 0.75.
                tv.mAspectRatio = tv.mAspectRatioX / tv.mAspectRatioY;
            }
            tv.setTitle();
        }
        cropView.setTargetAspectRatio(tv.mAspectRatio);
        cropView.setImageToWrapCropBounds(true);
        // When the option was not selected, it becomes the only selected one and every other
        // option is deselected.
        if (!v.isSelected()) {
            Iterator<ViewGroup> it = activity.mCropAspectRatioViews.iterator();
            while (it.hasNext()) {
                ViewGroup item = it.next();
                item.setSelected(item == v);
            }
        }
    }
}
