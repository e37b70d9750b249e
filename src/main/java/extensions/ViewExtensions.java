package extensions;

import android.view.View;

/** The app's view helpers (ViewExtensions.kt) under the name the Java screens call them by. */
public final class ViewExtensions {
    /**
     * Holds static helpers only; never instantiated.
     */
    private ViewExtensions() {
    }

    /** VISIBLE when true, GONE when false. */
    public static void setVisible(View view, boolean visible) {
        // GONE when false, so hidden views take no space.
        ViewExtensionsKt.setVisible(view, visible);
    }

    /** Makes the view VISIBLE. */
    public static void show(View view) {
        // Sets VISIBLE directly, without the Kotlin helper.
        view.setVisibility(View.VISIBLE);
    }

    /** Takes the view out of the layout (GONE). */
    public static void hide(View view) {
        ViewExtensionsKt.hide(view);
    }

    /** The field's text, "" when it has none. */
    public static String getText(android.widget.EditText editText) {
        // Same rule as Extensions.textOf: a missing Editable gives "".
        return Extensions.textOf(editText);
    }

    public static void setText(android.widget.EditText editText, String text) {
        editText.setText(text);
    }

    /** kotlin.lazy under the obfuscated Lazy name. */
    public static <T> qc.g_2<T> lazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        // Each call makes a new Lazy. The initializer runs at most once, on the first read,
        // guarded against concurrent reads.
        return new qc.g_2<>(kotlin.LazyKt.lazy(initializer));
    }

    /** kotlinx.coroutines' launch$default: a null context and start 0 (DEFAULT) are the defaults. */
    public static kotlinx.coroutines.Job launch$default(kotlinx.coroutines.CoroutineScope scope,
            kotlin.coroutines.CoroutineContext context, int start,
            kotlin.jvm.functions.Function2 block, int defaults) {
        // Arguments go on unchanged; the mask says which of context and start keep their default.
        return runtime.RuntimeHelpers.launch(scope, context, start, block, defaults);
    }
}
