package extensions;

import android.view.View;

/** The app's view helpers (ViewExtensions.kt) under the name the Java screens call them by. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** VISIBLE when true, GONE when false. */
    public static void setVisible(View view, boolean visible) {
        ViewExtensionsKt.setVisible(view, visible);
    }

    /** Makes the view VISIBLE. */
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
