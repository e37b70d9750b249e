package vc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The obfuscated name of kotlin.coroutines.jvm.internal.DebugMetadata: class, file, lines, method. */
@Retention(RetentionPolicy.RUNTIME)
public @interface e_2 {
    /**
     * Kept at runtime so these values can be read by reflection; every element defaults to empty.
     */
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
