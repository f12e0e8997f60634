/*
 * Plain holder of notification parts, filled in field by field and read by whoever builds the
 * final notification. The constructor stamps a creation time and the stream type on the base
 * notification. The list fields are final and start empty, so callers add to them and never
 * replace them; extras stays null until it is set.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * The parts of a notification the core service builds its foreground notification from: a base
 * {@link Notification} (icon, flags, sound...) plus title, text, intent, group, colour, actions,
 * people and extras.
 */
public class CompatNotificationBuilder {

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public String group;
    /**
     * COLOR_DEFAULT means no accent colour until one is set.
     */
    public int color = Notification.COLOR_DEFAULT;
    public final ArrayList<NotificationAction> actions = new ArrayList<>();
    public final ArrayList<NotificationAction> invisibleActions = new ArrayList<>();
    public Bundle extras;
    /**
     * The timestamp is shown unless this is switched off.
     */
    public boolean showWhen = true;
    public final ArrayList<CompatPerson> people = new ArrayList<>();
    public final ArrayList<String> personKeys = new ArrayList<>();
    public boolean allowSystemGeneratedContextualActions = true;

    public CompatNotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The time is taken at construction and not when the notification is posted, so a builder
        // kept around shows its creation time.
        notification.when = System.currentTimeMillis();
        // Sound plays on the notification stream unless it is changed.
        notification.audioStreamType = AudioManager.STREAM_NOTIFICATION;
    }
}
