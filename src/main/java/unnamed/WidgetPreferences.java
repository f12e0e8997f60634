/*
 * A key-value store over the widget database's store table, scoped by prefix. Each record keeps
 * the prefix in name, the key in url and the value in path. The typed getters and putters go
 * through strings, so getInt and getLong parse what put stored as text.
 */
package unnamed;

import com.jalnezo.comm.widget.sdk.db.WidgetDatabase;

/**
 * 进行键值数据存储
 */
public class WidgetPreferences implements KeyValueStore2 {

    public final String prefix;

    public WidgetPreferences(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public String getString(String key, String defaultValue) {
        WidgetRecord record =
                WidgetDatabase.instance.getStoreDao().query(prefix, key);
        // A missing row and a row with a null path both give the default.
        if (record != null && record.path != null) {
            return record.path;
        }
        return defaultValue;
    }

    @Override
    public void put(String key, String value) {
        WidgetRecord record = new WidgetRecord();
        record.name = prefix;
        record.url = key;
        record.path = value;
        WidgetDatabase.instance.getStoreDao().insert(record);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        // Only the text "true", ignoring case, reads as true; any other stored text gives false
        // rather than the default.
        return Boolean.parseBoolean(getString(key, String.valueOf(defaultValue)));
    }

    public int getInt(String key, int defaultValue) {
        // The default is turned into a string and parsed back, so it returns unchanged. A stored
        // value that is not a valid int makes parseInt throw NumberFormatException.
        return Integer.parseInt(getString(key, String.valueOf(defaultValue)));
    }

    public long getLong(String key, long defaultValue) {
        return Long.parseLong(getString(key, String.valueOf(defaultValue)));
    }

    public void putInt(String key, int value) {
        put(key, String.valueOf(value));
    }

    public void putLong(String key, long value) {
        put(key, String.valueOf(value));
    }

    public void putBoolean(String key, boolean value) {
        put(key, String.valueOf(value));
    }
}
