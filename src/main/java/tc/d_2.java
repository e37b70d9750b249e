package tc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** The obfuscated name of kotlin.coroutines.Continuation. */
public interface d_2<T> extends Continuation<T> {

    /** The continuation under this name; one from outside is handed on unchanged. */
    static <T> d_2<T> of(Continuation<T> continuation) {
        // A null passes through as null and an existing d_2 is returned as is, so wrapping never
        // nests.
        if (continuation == null || continuation instanceof d_2) {
            return (d_2<T>) continuation;
        }
        // The wrapper only forwards, so the context and results still belong to the original
        // continuation.
        return new d_2<T>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
