/*
 * Runnable that logs the holder's widget name as released and then calls logDestroy on that
 * widget.
 */
package unnamed;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

public final class DesignWidgetReleaser implements Runnable {

    public final PendingTask widgetHolder;

    public DesignWidgetReleaser(PendingTask widgetHolder) {
        this.widgetHolder = widgetHolder;
    }

    @Override
    public final void run() {
        PendingTask holder = widgetHolder;
        AppWidgetCenter center = AppWidgetCenter.instance;
        WidgetBase widget = holder.widget;
        LogUtils.debug("design widget released name=" + holder.callback.widgetName);
        widget.logDestroy();
    }
}
