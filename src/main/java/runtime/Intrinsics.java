/*
 * Static forwarders to kotlin.jvm.internal.Intrinsics, where several names lead to each of a few
 * runtime checks. Equality goes to areEqual, and null checks go to checkNotNull,
 * checkNotNullExpressionValue or checkNotNullParameter. Joining strings goes to stringPlus, and a
 * missing lateinit value goes to throwUninitializedPropertyAccessException.
 */
package runtime;

/**
 * Forwards to kotlin.jvm.internal.Intrinsics under the names the decompiled code calls. The
 * null checks here take (name, value); the real ones take (value, name).
 */
public final class Intrinsics {
    /**
     * Only the static methods are used, so no instance is made.
     */
    private Intrinsics() {
    }

    /**
     * Null-aware: two nulls are equal, one null is not, and otherwise the result is
     * first.equals(second).
     */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Throws NullPointerException when value is null, and does nothing otherwise.
     */
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void e(String expression, Object value) {
        // Throws NullPointerException whose message names the expression when value is null, and
        // does nothing otherwise.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNonNull(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(String name, Object value) {
        // Throws when a non-null parameter received null, with the parameter's name in the
        // message.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNonNull(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static String stringPlus(String first, Object second) {
        // Concatenates like Java's + on strings, so nulls become the text null: stringPlus("id=",
        // null) gives "id=null".
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // Always throws, reporting the lateinit property by name.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
