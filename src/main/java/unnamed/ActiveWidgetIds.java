/*
 * Finds placed widgets by asking AppWidgetManager for the ids of each provider class, in the order
 * base, extra, then MIUI. getAll feeds getActiveIds and refreshWidgets. refreshWidgets sends each
 * id either to a general redraw or, when its provider carries a kind id, to bindWidget with that
 * kind. The extra providers' enabled state is set through PackageManager, and isExtraWidgetBlocked
 * reports whether any of them still has placed widgets.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.example.raccoon.dialogwidget.app.config.AppWidgetConfig;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The widgets placed on the home screen through the app's providers, and the switch of the
 * extra providers (one entry per provider in launchers such as OPPO's).
 */
public final class ActiveWidgetIds {

    /**
     * Every placed widget: its system id, and for providers bound to one kind (annotated with
     * a widget id) that kind's id, else null.
     */
    public static List<AppWidgetConfig.IntWrapper> getAll() {
        Context context = UsageStatsUtils.getAppContext();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        List<AppWidgetConfig.IntWrapper> result = new ArrayList<>();
        for (Class<?> provider : getProviders()) {
            // Null for providers without the annotation. All ids of this provider then share that
            // value.
            Integer widgetId = UsageStatsUtils.getAnnotatedWidgetId(provider);
            int[] ids = manager.getAppWidgetIds(new ComponentName(context, provider));
            // A null array is skipped, because iterating it would throw and stop the whole scan.
            if (ids == null) {
                continue;
            }
            for (int id : ids) {
                result.add(new AppWidgetConfig.IntWrapper(id, widgetId));
            }
        }
        return result;
    }

    /**
     * The system ids of all placed widgets.
     */
    public static List<Integer> getActiveIds() {
        List<Integer> ids = new ArrayList<>();
        for (AppWidgetConfig.IntWrapper wrapper : getAll()) {
            // Keeps only number, the system widget id; the kind id in boxedNumber is dropped.
            ids.add(wrapper.number);
        }
        return ids;
    }

    /**
     * Redraws every placed widget.
     */
    public static void refreshWidgets() {
        AppWidgetCenter center = AppWidgetCenter.instance;
        for (AppWidgetConfig.IntWrapper wrapper : getAll()) {
            // Widgets of providers without a kind id are redrawn by id alone; the others are bound
            // to their provider's kind.
            if (wrapper.boxedNumber == null) {
                center.notifyWidgetById(wrapper.number);
            } else {
                center.bindWidget(wrapper.number, wrapper.boxedNumber);
            }
        }
    }

    /**
     * Extra providers are on by default on the brands of {@link AppWidgetConfig#SPECIAL_BRANDS}.
     */
    public static boolean isExtraWidgetEnabledDefault() {
        // Upper-casing with Locale.ROOT gives a result that does not depend on the device
        // language; a Turkish locale would turn "i" into a dotted capital. The set's entries must
        // be upper case to match.
        return AppWidgetConfig.SPECIAL_BRANDS.contains(Build.BRAND.toUpperCase(Locale.ROOT));
    }

    /**
     * Enables or disables the extra providers' components.
     */
    public static void setExtraWidgetEnabled(boolean enabled) {
        Context context = UsageStatsUtils.getAppContext();
        PackageManager pm = context.getPackageManager();
        // Sets an explicit enabled or disabled state, never the manifest's default state.
        int state = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        for (Class<?> provider : AppWidgetConfig.EXTRA_WIDGET_PROVIDERS) {
            // DONT_KILL_APP keeps the running process alive while the components change.
            pm.setComponentEnabledSetting(new ComponentName(context, provider), state, PackageManager.DONT_KILL_APP);
        }
        LogUtils.info("set extra widget enabled " + enabled);
    }

    /**
     * True while a widget sits in an extra provider's slot: the extra providers can't be turned
     * off then.
     */
    public static boolean isExtraWidgetBlocked() {
        Context context = UsageStatsUtils.getAppContext();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        for (Class<?> provider : AppWidgetConfig.EXTRA_WIDGET_PROVIDERS) {
            int[] ids = manager.getAppWidgetIds(new ComponentName(context, provider));
            // One placed widget in any extra provider is enough to return true.
            if (ids != null && ids.length > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lists base, extra and MIUI providers in that order, and getAll lists widgets in the same
     * order. Extra providers are listed even when they are disabled.
     */
    public static List<Class<?>> getProviders() {
        List<Class<?>> providers = new ArrayList<>();
        for (Class<?> provider : AppWidgetConfig.BASE_WIDGET_PROVIDERS) {
            providers.add(provider);
        }
        for (Class<?> provider : AppWidgetConfig.EXTRA_WIDGET_PROVIDERS) {
            providers.add(provider);
        }
        for (Class<?> provider : AppWidgetConfig.MIUI_WIDGET_PROVIDERS) {
            providers.add(provider);
        }
        return providers;
    }
}
