package ext;

import android.view.View;

/** Another name of the app's view helpers (extensions/ViewExtensions.kt). */
public final class KotlinExt {
    /**
     * Holds static helpers only; never instantiated.
     */
    private KotlinExt() {
    }

    /** The app's View.isVisible setter: VISIBLE when true, GONE when false. */
    public static void show(View view, boolean visible) {
        // false gives GONE, so the view frees its space rather than staying INVISIBLE.
        extensions.ViewExtensionsKt.setVisible(view, visible);
    }

    /** kotlin.lazy(initializer) */
    public static <T> kotlin.Lazy<T> lazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
