package unnamed;

/**
 * An action of a notification built by {@link CompatNotificationBuilder}.
 */
public class NotificationAction {
}
