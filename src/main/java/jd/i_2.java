package jd;

/** The obfuscated name of kotlin.text.StringsKt (startsWith). */
public final class i_2 {
    private i_2() {
    }

    /** startsWith */
    public static boolean L(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
