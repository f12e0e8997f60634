/*
 * Runnable that refreshes one app widget: run builds the RemoteViews from the factory and the size
 * data, then sends them to the AppWidgetManager for appWidgetId. Any Exception from either step is
 * logged under a fixed tag at level 6 instead of being thrown, so the thread running it goes on.
 * The four fields are set once in the constructor.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.widget.RemoteViews;

public final class WidgetUpdateTask2 implements Runnable {
    public final WidgetBase factory;
    public final WidgetSizeCalculator data;
    public final AppWidgetManager appWidgetManager;
    public final int appWidgetId;

    public WidgetUpdateTask2(WidgetBase factory, WidgetSizeCalculator data, AppWidgetManager appWidgetManager,
            int appWidgetId) {
        this.factory = factory;
        this.data = data;
        this.appWidgetManager = appWidgetManager;
        this.appWidgetId = appWidgetId;

    }

    @Override
    public void run() {
        try {
            // If building the layout fails, updateAppWidget is skipped and the widget keeps its
            // previous views.
            final RemoteViews views = factory.buildLayout(data);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        } catch (Exception e) {
            // 6 = Log.ERROR
            LogUtils.logWithStack("SDKWidgetProviderMiui", 6,
                    StringUtils.withPrefix(e, "updateAppWidget error").append(e.getMessage()).toString());
        }
    }
}
