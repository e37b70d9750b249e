package viewutils;

import android.view.View;

/** The app's View.isVisible setter under the name the feed rows use. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** VISIBLE when true, GONE when false. */
    public static void setVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
