/*
 * Runnable that asks the platform to rebind the app's notification listener component, built from
 * the given context. When that request fails it logs the error instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.service.notification.NotificationListenerService;

import com.jalnezo.comm.widget.global.service.CommNotificationListenerService;

/**
 * Asks the system to bind the notification listener again (it is not connected, so the media
 * session and notification maps would go stale).
 */
public final class RefreshRunnable implements Runnable {
    public final Context context;

    public RefreshRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            // requestRebind is a static call that takes the listener's component; the context only
            // serves to build that component.
            NotificationListenerService.requestRebind(CommNotificationListenerService.buildListenerComponent(context));
        } catch (RuntimeException e) {
            // no notification access granted: nothing to rebind
            LogUtils.error("notification listener rebind failed " + e.getMessage());
        }
    }
}
