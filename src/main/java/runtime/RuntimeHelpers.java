package runtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Another name of kotlinx.coroutines' launch$default (BuildersKt.launch). */
public final class RuntimeHelpers {

    private RuntimeHelpers() {
    }

    /** kotlin.lazy(mode, initializer); the mode (3, NONE) matters only across threads. */
    public static <T> kotlin.Lazy<T> lazy(int mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        // The initializer runs once, on the first read of value; later reads return the stored
        // result.
        return kotlin.LazyKt.lazy(initializer);
    }

    /** A null context and start 0 (DEFAULT) are the defaults the last argument marks. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start,
            Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, int defaults) {
        // Hands everything to f_2.t, which turns a null context into EmptyCoroutineContext and
        // reads start as a CoroutineStart ordinal.
        return v2.f_2.t(scope, context, start, block, defaults);
    }
}
