/*
 * Walks a list of stored widget settings and asks the AppWidgetManager held by the AppWidgetCenter
 * whether each system widget id still has provider info. Ids with none are logged and deleted
 * through the center's widget store. As a Runnable it leaves the choice of thread to whoever runs
 * it, and it only ever deletes, never adds.
 */
package unnamed;

import android.appwidget.AppWidgetManager;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import java.util.List;

/**
 * Drops the stored widgets whose home-screen slot is gone (removed while the app wasn't
 * running): their mapping row and stored values.
 */
public final class WidgetSyncTask implements Runnable {

    public final AppWidgetCenter center;
    public final List<WidgetSettings> widgets;

    public WidgetSyncTask(AppWidgetCenter center, List<WidgetSettings> widgets) {
        this.center = center;
        this.widgets = widgets;
    }

    @Override
    public void run() {
        AppWidgetManager manager = center.appWidgetManager;
        for (WidgetSettings widget : widgets) {
            // widthCells holds the system widget id of the mapping row.
            int systemWidgetId = widget.widthCells;
            // getAppWidgetInfo returns null for an id the system no longer has bound, which is the
            // only test used for a vanished slot.
            if (manager.getAppWidgetInfo(systemWidgetId) == null) {
                LogUtils.info("sync: widget gone systemWidgetId=" + systemWidgetId);
                center.widgetStore.deleteWidget(systemWidgetId);
            }
        }
    }
}
