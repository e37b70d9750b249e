/*
 * Parameter annotation kept at runtime, carrying only an encoded flag that defaults to false and
 * no name string.
 */
package ef;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface u {
    boolean encoded() default false;
}
