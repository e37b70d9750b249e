package cd;

/**
 * Forwards the obfuscated names of kotlin.jvm.internal.Intrinsics. The null checks here take
 * (name, value); the real ones take (value, name).
 */
public final class i_2 {
    private i_2() {
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** checkNotNull */
    public static void c(Object value) {
        // Throws NullPointerException when value is null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** checkNotNull with a message */
    public static void b(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, name);
    }

    /** checkNotNullExpressionValue */
    public static void e(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void f(String name, Object value) {
        // Throws when the parameter is null, and name goes into the message.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** stringPlus */
    public static String k(String first, Object second) {
        // Appends second's string form, so a null second appends "null".
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }

    /** throwUninitializedPropertyAccessException */
    public static void l(String propertyName) {
        // Always throws. The void return is never reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
