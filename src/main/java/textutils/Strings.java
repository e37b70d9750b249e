package textutils;

import kotlin.text.StringsKt;

/** Another name of kotlin.text.StringsKt. */
public class Strings {
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
