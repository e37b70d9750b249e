package runtime;

import kotlin.reflect.KClass;

/** Forwards kotlin.jvm.internal.Reflection. */
public class Reflection {

    public static KClass getOrCreateKotlinClass(Class<?> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
