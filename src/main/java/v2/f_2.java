package v2;

import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Forwards obfuscated names of kotlin-stdlib (LazyKt) and kotlinx-coroutines (BuildersKt). */
public final class f_2 {
    private f_2() {
    }

    /** lazy */
    public static <T> qc.g_2<T> v(Function0<? extends T> initializer) {
        // Uses the default lazy mode: synchronised, so the initializer runs once.
        return new qc.g_2<>(LazyKt.lazy(initializer));
    }

    /**
     * launch$default: a null context and start 0 (DEFAULT) are the defaults the last argument
     * marks.
     */
    public static Job t(CoroutineScope scope, CoroutineContext context, int start,
            Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, int defaults) {
        // A null context becomes EmptyCoroutineContext, which keeps the scope's own context. start
        // is CoroutineStart's ordinal, so 0 is DEFAULT and an out-of-range value throws
        // ArrayIndexOutOfBoundsException.
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                CoroutineStart.values()[start], block);
    }

    /** The app's View.isVisible setter: VISIBLE when true, GONE when false. */
    public static void G(android.view.View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
        view.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /** The app's EditText text as a String. */
    public static String o(android.widget.EditText editText) {
        return String.valueOf(editText.getText());
    }

    /** lazy(mode, initializer): mode is the LazyThreadSafetyMode's ordinal plus one. */
    public static <T> qc.c<T> u(int mode, Function0<? extends T> initializer) {
        // Mode 1 is SYNCHRONIZED, 2 is PUBLICATION and 3 is NONE; 0 or anything above 3 throws
        // ArrayIndexOutOfBoundsException.
        return new qc.g_2<>(LazyKt.lazy(kotlin.LazyThreadSafetyMode.values()[mode - 1], initializer));
    }
}
