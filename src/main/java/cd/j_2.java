package cd;

/** The obfuscated name of kotlin.jvm.internal.Lambda. */
public abstract class j_2<R> extends kotlin.jvm.internal.Lambda<R> {
    /**
     * arity is the lambda's parameter count, passed to Lambda unchanged.
     */
    public j_2(int arity) {
        super(arity);
    }
}
