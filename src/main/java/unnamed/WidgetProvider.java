/*
 * Annotation kept at run time that ties a widget class to the home-screen provider class hosting
 * it.
 */
package unnamed;

import android.appwidget.AppWidgetProvider;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The home-screen provider that hosts the annotated WidgetBase (the reverse of ProviderFor).
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface WidgetProvider {
    /**
     * Must name an AppWidgetProvider subclass and has no default, so every use gives it.
     */
    Class<? extends AppWidgetProvider> value();
}
