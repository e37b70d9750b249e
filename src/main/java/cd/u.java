/*
 * Hands a Java class to Kotlin's reflection and returns the matching KClass, holding no state of
 * its own.
 */
package cd;

import kotlin.reflect.KClass;

/** Forwards the obfuscated kotlin.jvm.internal.Reflection. */
public final class u {
    private u() {
    }

    /** getOrCreateKotlinClass */
    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
