/*
 * Holds two stores, opened when the instance is created. One is a preference store under a fixed
 * prefix, whose values are read as strings and converted on demand. The other is an MMKV store
 * opened in multi-process mode, so other processes see the same counters.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * Values shared by all widgets: app-wide widget settings (weather server, city, keys...) kept in the
 * widget database under one prefix, and counters kept in a key-value store.
 */
public class WidgetHost {
    public final WidgetPreferences settings = new WidgetPreferences("_widget_host_settings");
    public final MMKV storage = MMKV.mmkvWithID("widget_host", MMKV.MULTI_PROCESS_MODE);

    /** The shared setting converted to the type, or def when it is not set. */
    @SuppressWarnings("unchecked")
    public <T> T getWithDefault(String key, Class<T> type, T def) {
        // Settings are kept as strings; a missing key returns def before any parsing.
        String value = settings.getString(key, null);
        if (value == null) {
            return def;
        }
        // Example: a stored "12" read as Integer gives 12 and read as String gives "12", while
        // "abc" read as Integer hits the catch and returns def.
        if (type == String.class) {
            return (T) value;
        }
        try {
            if (type == Integer.class || type == int.class) {
                return (T) Integer.valueOf(value);
            }
            if (type == Long.class || type == long.class) {
                return (T) Long.valueOf(value);
            }
            // Boolean.valueOf never throws: any text other than true, in any letter case, gives
            // false.
            if (type == Boolean.class || type == boolean.class) {
                return (T) Boolean.valueOf(value);
            }
            if (type == Float.class || type == float.class) {
                return (T) Float.valueOf(value);
            }
        } catch (NumberFormatException e) {
            return def;
        }
        // Types other than String, Integer, Long, Boolean and Float also return def.
        return def;
    }
}
