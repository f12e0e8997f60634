/*
 * A type annotation kept at runtime that names a BaseWidgetPage subclass linked to the annotated
 * type, so the link can be read by reflection while the app runs.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 声明被注解类型关联的类。
 */

@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)

public @interface FeatureRegistration {
    Class<? extends BaseWidgetPage> value();
}
