package extensions;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Another name of the app's view and text helpers (extensions/ViewExtensions.kt) and of kotlin.lazy(). */
public class Extensions {
    public static void hide(View view) {
        // GONE, so the view takes no space in the layout.
        ViewExtensionsKt.hide(view);
    }

    public static void setVisible(View view, boolean visible) {
        ViewExtensionsKt.setVisible(view, visible);
    }

    public static void setText(EditText editText, String text) {
        editText.setText(text);
    }

    /** The field's text, "" when it has none. */
    public static String textOf(EditText editText) {
        Editable text = editText.getText();
        // A field with no Editable gives "", never null.
        return text == null ? "" : text.toString();
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        // The initializer runs at most once, on the first read of the value.
        return LazyKt.lazy(initializer);
    }
}
