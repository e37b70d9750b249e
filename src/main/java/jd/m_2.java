package jd;

import kotlin.text.StringsKt;

/** The obfuscated name of kotlin.text's StringsKt. */
public final class m_2 {
    private m_2() {
    }

    /** trim */
    public static CharSequence h0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
