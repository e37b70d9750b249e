package text;

import java.util.List;

import kotlin.text.StringsKt;

/** Another name of kotlin.text's split$default (StringsKt.split). */
public final class StringHelpers {

    /** kotlin.text.trim(CharSequence) */
    public static CharSequence trim(CharSequence text) {
        return StringFunctions.trim(text);
    }

    private StringHelpers() {
    }

    /** split(text, delimiter, ignoreCase, limit) in the compiled argument order. */
    public static List<String> split(int limit, CharSequence text, String delimiter, boolean ignoreCase) {
        // A limit of 0 means no limit, e.g. split(0, "a,b,,c", ",", false) gives [a, b, , c] with
        // the empty piece kept. A negative limit throws IllegalArgumentException.
        return StringsKt.split(text, new String[]{delimiter}, ignoreCase, limit);
    }
}
