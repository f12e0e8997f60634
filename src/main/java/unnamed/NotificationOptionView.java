/*
 * Notification options panel that connects its entry button to a notification-permission handler
 * and its clear button to a cache-clearing handler.
 */
package unnamed;

import com.jalnezo.widget.notification.box.databinding.AppwidgetNotificationBoxViewFeatureNotificationOptionBinding;

public class NotificationOptionView extends BindableFeature<AppwidgetNotificationBoxViewFeatureNotificationOptionBinding> {

    @Override
    public void bindListeners(JsonBundle options) {
        binding.entryNotificationBtn.setOnClickListener(new NotifyPermissionClickListener(this));
        binding.clearBtn.setOnClickListener(new ClearNotificationCacheClickListener(this));
    }
}
