package unnamed;

import android.appwidget.AppWidgetProvider;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the home-screen provider that serves a widget class (the counterpart of {@link ProviderFor}).
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface WidgetProvider {
    Class<? extends AppWidgetProvider> value();
}
