package text;

/** The app's name for the kotlin.text checks it calls. */
public final class StringChecks {
    private StringChecks() {
    }

    /** kotlin.text.startsWith(String, String, ignoreCase) */
    public static boolean startsWith(String string, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(string, prefix, ignoreCase);
    }
}
