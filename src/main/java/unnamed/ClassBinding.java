/*
 * Annotation kept at runtime so reflection can read it, attaching a class to a type or field along
 * with a null-handling flag.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 为类型或字段指定绑定的类，nullSafe 指定是否处理 null
 */
@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassBinding {
    Class<?> value();
    boolean nullSafe() default true;
}
