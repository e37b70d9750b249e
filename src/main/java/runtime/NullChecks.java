package runtime;

/**
 * Forwards to kotlin.jvm.internal.Intrinsics' null checks, which take (value, name).
 */
public final class NullChecks {
    private NullChecks() {
    }

    /**
     * The arguments arrive as (name, value) and are swapped for the Kotlin check. A null value
     * throws NullPointerException.
     */
    public static void checkExpression(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
