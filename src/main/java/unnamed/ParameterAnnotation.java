/*
 * Marks a method parameter with a key name and an encoding flag, and keeps both at runtime so
 * reflection can read them.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface ParameterAnnotation {
    //参数对应的键名
    String value();
    //用于指定这个键值对中的值是否已经被编码过
    boolean encoded() default false;
}
