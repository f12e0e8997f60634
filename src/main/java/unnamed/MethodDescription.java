/*
 * Marks a method with a text description that is kept at runtime for reflection. It is empty when
 * no value is given.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface MethodDescription {
	/**
	 *
	 * @return Description.
	 */
	String value() default "";
}
