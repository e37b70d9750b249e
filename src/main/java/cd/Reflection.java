package cd;

import kotlin.reflect.KClass;

/** Forwards kotlin.jvm.internal.Reflection under the obfuscated member name the app calls. */
public final class Reflection {

    /** getOrCreateKotlinClass */
    public static KClass a(Class<?> javaClass) {
        // Same call as cd.u.a. Both return the KClass of the given Java class.
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
