package unnamed;

import java.util.UUID;

/**
 * Makes unique ids for records, widgets and cache files.
 */
public final class IdGenerator {

    /** A new random id of 32 hex digits. */
    public static String generateId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
