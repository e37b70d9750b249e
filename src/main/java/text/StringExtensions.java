package text;

/** Another name of the kotlin.text functions the profile screens call. */
public final class StringExtensions {
    private StringExtensions() {
    }

    /** kotlin.text.trim(CharSequence) */
    public static CharSequence trim(CharSequence text) {
        return StringFunctions.trim(text);
    }
}
