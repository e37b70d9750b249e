package qc;

/** The obfuscated name of kotlin.Unit: its one value is the field a. */
public final class j_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    /**
     * No instances: only the static field a is used.
     */
    private j_2() {
    }
}
