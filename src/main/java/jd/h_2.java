package jd;

/** The obfuscated name of kotlin.text.StringsKt (toIntOrNull). */
public final class h_2 {
    private h_2() {
    }

    /** toIntOrNull */
    public static Integer D(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
