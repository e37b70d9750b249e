package v2;

import android.view.View;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import qc.LazyValue;

/** Forwards the kotlin-stdlib lazy() and the app's View.isVisible setter under RoundedItemView's names. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** lazy */
    public static <T> LazyValue<T> lazy(Function0<? extends T> initializer) {
        // The initializer runs at most once, on first access, synchronised across threads, which
        // is the default lazy mode.
        return new qc.g_2<>(LazyKt.lazy(initializer));
    }

    /** VISIBLE when true, GONE when false. */
    public static void setVisible(View view, boolean visible) {
        extensions.ViewExtensionsKt.setVisible(view, visible);
    }
}
