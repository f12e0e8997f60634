/*
 * Orders notification infos newest first, by their post time, through one shared stateless
 * instance.
 */
package unnamed;

import com.jalnezo.comm.widget.global.service.CommNotificationListenerService;

import java.util.Comparator;

// Sort notifications by timestamp.
public final class NotificationTimeComparator implements Comparator {
    public static final NotificationTimeComparator INSTANCE = new NotificationTimeComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        CommNotificationListenerService.NotificationInfo first = (CommNotificationListenerService.NotificationInfo) obj;
        CommNotificationListenerService.NotificationInfo second = (CommNotificationListenerService.NotificationInfo) obj2;
        Long firstTime = first.postTime;
        // The operands are swapped to get descending order. For post times 200 and 100 the code
        // compares 100 with 200, which gives a negative result, so 200 sorts first.
        return Long.valueOf(second.postTime).compareTo(firstTime);
    }
}
