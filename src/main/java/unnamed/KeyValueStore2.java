/*
 * String key-value store whose reads take a fallback default value.
 */
package unnamed;

public interface KeyValueStore2 {
    String getString(String key, String defaultVal);

    void put(String key, String value);
}
