package m4;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Another name of androidx.viewbinding.ViewBindings. */
public final class ViewBinder {

    private ViewBinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
