package text;

/** The app's name for kotlin.text's number parsing. */
public final class NumberParsing {
    private NumberParsing() {
    }

    /** kotlin.text.toIntOrNull(String): null for text that is not a whole number. */
    public static Integer toNumberOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
