package unnamed;

/**
 * 一条kv数据
 */
public class KeyValueEntry {
    public final String key;
    public String value;
    /**
     * The value stays null until it is assigned.
     */
    public KeyValueEntry(String key) {
        this.key = key;
    }
    public KeyValueEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
