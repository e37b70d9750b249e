package internal;

import kotlin.reflect.KClass;

/** Forwards kotlin.jvm.internal.Reflection under the name the app calls. */
public final class Reflection {

    /** getOrCreateKotlinClass */
    public static KClass kotlinClass(Class<?> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    /** getOrCreateKotlinClass, under its own name */
    public static KClass getOrCreateKotlinClass(Class<?> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
