package util;

import kotlin.jvm.functions.Function0;

import core.Lazy;

/** Another name of the app's view and text helpers and of lazy() (through extensions.Extensions). */
public class Extensions extends extensions.Extensions {
    /** Replaces the field's text and puts the cursor at its end. */
    public static void replaceText(android.widget.EditText editText, String text) {
        editText.setText(text);
        editText.setSelection(editText.length());
    }

    public static Lazy lazy(Function0 initializer) {
        return new Lazy(initializer);
    }
}
