package formatting;

/**
 * A class the build merged kotlin.ResultKt into: a suspending lambda's body calls throwOnFailure
 * on the result it resumes with.
 */
public final class PhoneFormatter {
    private PhoneFormatter() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
