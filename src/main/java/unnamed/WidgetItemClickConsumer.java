/*
 * Handles a widget item click once a Boolean double-click flag arrives. A double click on any
 * widget type other than the default and preview configs opens the registered editor activity for
 * that system widget id. Every other click is forwarded, with the captured intent, id, type and
 * flag, to the widget in the AppWidgetCenter entry for widgetId. Preview-type clicks go to a spare
 * widget built from the preview widget class. Errors inside the dispatch are logged and not
 * rethrown.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import java.util.Objects;

public final class WidgetItemClickConsumer implements ValueCallback4 {
    public final AppWidgetCenter center;
    public final int widgetType;
    public final Context context;
    public final int widgetId;
    public final Intent intent;
    public final int id;
    public final int type;
    public final int flag;

    public WidgetItemClickConsumer(AppWidgetCenter appWidgetCenter, int widgetType, Context context, int widgetId, Intent intent, int id, int type, int flag) {
        this.center = appWidgetCenter;
        this.widgetType = widgetType;
        this.context = context;
        this.widgetId = widgetId;
        this.intent = intent;
        this.id = id;
        this.type = type;
        this.flag = flag;
    }

    @Override
    public final void accept(Object obj) {
        AppWidgetCenter appWidgetCenter = this.center;
        int widgetType = this.widgetType;
        Context context = this.context;
        int widgetId = this.widgetId;
        Intent intent = this.intent;
        int id = this.id;
        int type = this.type;
        int flag = this.flag;
        // A null flag fails unboxing inside the try below and is only logged; a non-Boolean fails
        // this cast before the try and propagates.
        Boolean isDoubleClick = (Boolean) obj;
        Objects.requireNonNull(appWidgetCenter);

        try {
            LogUtils.info("invokeWidgetItemClick call isDoubleClick=" + isDoubleClick);
            // A double click on the default or preview type falls through and is handled as a
            // plain click.
            if (isDoubleClick && widgetType != appWidgetCenter.defaultConfig.widgetId && widgetType != appWidgetCenter.previewConfig.widgetId) {
                // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a
                // non-activity context.
                Intent action = new Intent(context, appWidgetCenter.widgetTypeRegistry.getEditorClass(null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("_system_widget_id", widgetId);
                context.startActivity(action);
                return;
            }

            // Lookup and lazy creation use the static AppWidgetCenter.instance, while the type
            // checks use the captured center.
            AppWidgetCenter center1 = AppWidgetCenter.instance;
            PendingTask pendingTask = center1.getWidget(widgetId);
            if (widgetType == appWidgetCenter.previewConfig.widgetId) {
                // Created once per entry and reused on later clicks.
                if (pendingTask.spareWidget == null) {
                    pendingTask.spareWidget = center1.instantiateWidget(widgetId, pendingTask.name, center1.previewConfig.widgetClass);
                }
                LogUtils.info("invokeWidgetItemClick dispatch to privacyPolicyTipWidget.onItemClick");
                pendingTask.spareWidget.onNotify(context, intent, id, type, flag);
            } else {
                LogUtils.info("invokeWidgetItemClick dispatch to SDKWidget.onItemClick");
                pendingTask.widget.onNotify(context, intent, id, type, flag);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.error("invokeWidgetItemClick error:" + e.getMessage());
        }
    }
}
