/*
 * Clears the cached notifications of this option view's widget, then asks the widget centre to
 * refresh that widget.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.service.CommNotificationListenerService;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import java.util.concurrent.ConcurrentHashMap;

public final class ClearNotificationCacheClickListener implements View.OnClickListener {
    public final NotificationOptionView owner;

    public ClearNotificationCacheClickListener(NotificationOptionView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // The group is looked up in the service's static groupsByKey map by the owning widget's
        // key.
        CommNotificationListenerService.NotificationGroup group = CommNotificationListenerService.groupsByKey.get(owner.owner.widgetKey);
        if (group != null) {
            // The notifications map is replaced with an empty one rather than cleared in place.
            group.notifications = new ConcurrentHashMap<>();
        }
        // 通知提供Notification数据的小组件进行桌面刷新
        AppWidgetCenter.instance.notifyWidgetBySerialId(owner.owner.widgetKey);
    }
}
