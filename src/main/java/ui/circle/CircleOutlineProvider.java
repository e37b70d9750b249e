/*
 * Gives a view an oval outline from 0,0 to the held CircularImageView's i value in both
 * directions, so the oval is a circle; a null outline is left alone.
 */
package ui.circle;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.mikhaellopez.circularimageview.CircularImageView;

public final class CircleOutlineProvider extends ViewOutlineProvider {

    public final CircularImageView view;

    public CircleOutlineProvider(CircularImageView circularImageView) {
        this.view = circularImageView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // The view passed in is not used; the size comes from the CircularImageView given to the
        // constructor.
        if (outline != null) {
            CircularImageView circularImageView = this.view;
            outline.setOval(0, 0, circularImageView.i, circularImageView.i);
        }
    }
}
