package kotlinsupport;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Another name of kotlin.jvm.internal.Reflection. */
public class KotlinReflection {
    public static KClass getKotlinClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
