/*
 * Runnable that draws one widget for one home-screen slot. It builds a size calculator from the
 * widget, the app context and the stored config, then has the shared type registry prepare it.
 * From that it builds the remote views, which replace the slot's content. All steps share one try,
 * so any failure skips the update entirely.
 */
package unnamed;

import android.appwidget.AppWidgetManager;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.SDKWidgetProviderMiui;

/**
 * Renders a widget that a MIUI provider bound and pushes its views to the home-screen slot.
 * Failures are logged; the slot keeps its previous views.
 */
public final class WidgetBindTask implements Runnable {
    public final SDKWidgetProviderMiui provider;
    public final WidgetBase widget;
    public final JsonBundle config;
    public final PurchaseItem widgetInfo;
    public final boolean apply;
    public final AppWidgetManager appWidgetManager;
    public final int systemWidgetId;

    public WidgetBindTask(SDKWidgetProviderMiui provider, WidgetBase widget, JsonBundle config, PurchaseItem widgetInfo,
                          boolean apply, AppWidgetManager appWidgetManager, int systemWidgetId) {
        this.provider = provider;
        this.widget = widget;
        this.config = config;
        this.widgetInfo = widgetInfo;
        this.apply = apply;
        this.appWidgetManager = appWidgetManager;
        this.systemWidgetId = systemWidgetId;
    }

    @Override
    public void run() {
        try {
            WidgetSizeCalculator calculator = new WidgetSizeCalculator(widget, UsageStatsUtils.getAppContext(), config);
            // Preparation by the registry comes first; buildLayout is only ever called with a
            // prepared calculator.
            AppWidgetCenter.instance.widgetTypeRegistry.prepare(calculator);
            WidgetRemoteViews views = widget.buildLayout(calculator);
            // Pushes the views to the slot's system id; this is the only step that changes what
            // the home screen shows.
            appWidgetManager.updateAppWidget(systemWidgetId, views);
        } catch (Exception e) {
            // Logs the slot id and the widget name so a failed bind can be traced to its slot.
            LogUtils.info("bind widget error systemWidgetId=" + systemWidgetId + ", name=" + widgetInfo.widgetName + ", " + e.getMessage());
            e.printStackTrace();
        }
    }
}
