/*
 * Renders one widget and pushes the result to AppWidgetManager when run. The constructor only
 * stores the center, widget, style options, pending target and autoUpdate flag. run builds a
 * WidgetSizeCalculator from them and registers it with the widget type registry. It then asks the
 * widget for its layout and sends it under the target's requestCode as the system widget id. A
 * failure is logged and reported as an analytics event, and the elapsed time is logged in both
 * cases.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.umeng.analytics.MobclickAgent;

import java.util.Objects;

public final class WidgetUpdateTask implements Runnable {
    public final AppWidgetCenter center;
    public final WidgetBase widget;
    public final JsonBundle style;
    public final PendingTask target;
    public final boolean autoUpdate;

    @Override
    public final void run() {
        AppWidgetCenter center = this.center;
        WidgetBase widget = this.widget;
        JsonBundle style = this.style;
        PendingTask target = this.target;
        boolean autoUpdate = this.autoUpdate;
        // Fails with a NullPointerException when no center was supplied, before any timing or
        // layout work.
        Objects.requireNonNull(center);
        // elapsedRealtime is monotonic, so the cost logged at the end is unaffected by wall-clock
        // changes.
        long start = SystemClock.elapsedRealtime();
        WidgetSizeCalculator calculator = new WidgetSizeCalculator(widget, center.context, style);
        // Registration happens before buildLayout, which receives this same calculator.
        center.widgetTypeRegistry.prepare(calculator);
        LogUtils.info("updateAppWidget begin systemWidgetId=" + target.requestCode + ", name=" + target.callback.widgetName + ", class=" + target.callback.widgetClass.getSimpleName() + ", size=" + calculator.widgetSize + ", autoUpdate=" + autoUpdate + ", style=" + style);
        try {
            WidgetRemoteViews views = widget.buildLayout(calculator);
            center.appWidgetManager.updateAppWidget(target.requestCode, views);
        } catch (Exception e) {
            LogUtils.info(StringUtils.builder("updateAppWidget error").append(e.getMessage()).toString());
            e.printStackTrace();
            RemoteAdapterSource registry = center.widgetTypeRegistry;
            UsageStatsUtils.getAppContext();
            StringBuilder sb = new StringBuilder();
            sb.append(target.callback.widgetName);
            sb.append("-");
            sb.append(calculator.widgetSize);
            sb.append("-");
            sb.append(Build.DEVICE);
            sb.append("-");
            // The event value joins widget name, size, device name and error message with dashes,
            // as name-size-device-message.
            StringBuilder eventValue = sb.append(e.getMessage());
            Objects.requireNonNull(registry);
            MobclickAgent.onEvent(UsageStatsUtils.getAppContext(), "max_bitmap_usage_v2", eventValue.toString());
        }
        // Measured after the try/catch so the end log carries the duration for successful and
        // failed updates alike.
        long cost = SystemClock.elapsedRealtime() - start;
        LogUtils.info(StringUtils.builder("updateAppWidget end systemWidgetId=").append(target.requestCode).append(", name=").append(target.callback.widgetName).append(", time=").append(cost).toString());
    }

    public WidgetUpdateTask(AppWidgetCenter appWidgetCenter, WidgetBase widgetBase, JsonBundle jsonBundle, PendingTask pendingTask, boolean autoUpdate) {
        this.center = appWidgetCenter;
        this.widget = widgetBase;
        this.style = jsonBundle;
        this.target = pendingTask;
        this.autoUpdate = autoUpdate;
    }
}
