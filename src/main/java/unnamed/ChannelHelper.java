/*
 * Holds the system NotificationManager used for registering channels.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Registers the app's notification channels.
 */
public final class ChannelHelper {

    public final NotificationManager notificationManager;

    public ChannelHelper(Context context) {
        // Looked up once, at construction, from the given context's system services.
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
