package unnamed;

import java.util.UUID;

/**
 * Random ids for serial ids, request keys and file names.
 */
public class IdGenerator {

    /**
     * A random 32-character hex id.
     */
    public static String nextId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * A random id with a readable prefix, e.g. "todo_3f2a...".
     */
    public static String createId(String prefix) {
        return prefix + "_" + nextId();
    }
}
