package cd;

/** The obfuscated name of kotlin.jvm.internal.DefaultConstructorMarker: a type only ever passed as null. */
public final class e_2 {
    /**
     * The private constructor allows no instance, so null is the only value of this type.
     */
    private e_2() {
    }
}
