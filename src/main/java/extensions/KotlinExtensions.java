package extensions;

import android.widget.TextView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** The app's names for the Kotlin helpers the profile screens call. */
public final class KotlinExtensions {
    /**
     * Holds static helpers only; never instantiated.
     */
    private KotlinExtensions() {
    }

    /** kotlin.lazy(initializer) */
    public static <T> kotlin.Lazy<T> lazy(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    /** The view's text as a String. */
    public static String getTextString(TextView view) {
        // String.valueOf turns a null text into "null" rather than throwing.
        return String.valueOf(view.getText());
    }

    /** kotlinx.coroutines' launch (see runtime.RuntimeHelpers). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start,
            Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, int defaults) {
        // All five arguments, including the defaults mask, are passed on unchanged.
        return runtime.RuntimeHelpers.launch(scope, context, start, block, defaults);
    }
}
