package text;

/** The app's name for the kotlin.text functions it calls. */
public final class StringFunctions {
    private StringFunctions() {
    }

    /** kotlin.text.trim(CharSequence) */
    public static CharSequence trim(CharSequence text) {
        // Removes leading and trailing whitespace as Char.isWhitespace defines it, e.g. " ab "
        // gives "ab".
        return kotlin.text.StringsKt.trim(text);
    }
}
