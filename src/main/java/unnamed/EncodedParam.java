/*
 * Retained at runtime so reflection can read value and encoding from annotated parameters; it can
 * be applied to parameters only.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedParam {

    String value() default "";

    /** Encoding of the annotated value; defaults to "binary". */
    String encoding() default "binary";
}
