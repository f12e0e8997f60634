/*
 * A Runnable that draws the placeholder layout into one home-screen slot. It first prepares the
 * widget type registry with the size calculator. The widget then builds its layout from that same
 * calculator, and AppWidgetManager pushes the layout to the slot.
 */
package unnamed;

import android.appwidget.AppWidgetManager;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

/**
 * Renders the placeholder widget (shown until the privacy policy is agreed) into a home-screen slot.
 */
public final class PlaceholderBindTask implements Runnable {
    public final WidgetBase widget;
    public final WidgetSizeCalculator calculator;
    public final AppWidgetManager appWidgetManager;
    public final int systemWidgetId;

    public PlaceholderBindTask(WidgetBase widget, WidgetSizeCalculator calculator, AppWidgetManager appWidgetManager, int systemWidgetId) {
        this.widget = widget;
        this.calculator = calculator;
        this.appWidgetManager = appWidgetManager;
        this.systemWidgetId = systemWidgetId;
    }

    @Override
    public void run() {
        try {
            AppWidgetCenter.instance.widgetTypeRegistry.prepare(calculator);
            appWidgetManager.updateAppWidget(systemWidgetId, widget.buildLayout(calculator));
        } catch (Exception e) {
            LogUtils.info("bind placeholder error systemWidgetId=" + systemWidgetId + ", " + e.getMessage());
            e.printStackTrace();
        }
    }
}
