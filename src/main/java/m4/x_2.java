package m4;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Forwards the obfuscated androidx.viewbinding.ViewBindings. */
public final class x_2 {

    /** findChildViewById */
    public static <T extends View> T o(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
