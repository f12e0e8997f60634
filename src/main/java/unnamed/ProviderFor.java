/*
 * Runtime-retained type annotation whose value names a WidgetBase subclass, so the value can be
 * read by reflection at run time.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 要构建的 WidgetBase Class
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ProviderFor {


    Class<? extends WidgetBase> value();
}
