package binder;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Another name of androidx.viewbinding.ViewBindings, as the hand-written bindings call it. */
public class ViewBinder {
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
