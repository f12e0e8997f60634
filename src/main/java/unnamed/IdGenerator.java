/*
 * Both methods rely on UUID.randomUUID, so ids carry no order or meaning; createId only adds a
 * prefix and an underscore in front.
 */
package unnamed;

import java.util.UUID;

/**
 * Makes unique ids for records, widgets and cache files.
 */
public final class IdGenerator {

    /** A new random id of 32 hex digits. */
    public static String generateId() {
        // Removing the four hyphens from the 36-character UUID text leaves 32 hex digits.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * A random id with a readable prefix, e.g. "todo_3f2a...".
     */
    public static String createId(String prefix) {
        return prefix + "_" + generateId();
    }
}
