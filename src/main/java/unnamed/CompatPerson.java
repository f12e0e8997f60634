/*
 * Holds only a public key, null until assigned.
 */
package unnamed;

/**
 * A person a notification built by {@link CompatNotificationBuilder} is about, known by its key.
 */
public class CompatPerson {

    public String key;
}
