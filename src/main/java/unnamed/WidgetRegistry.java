/*
 * Keeps the config list alongside per-key lookup maps that are created on first use. Both methods
 * synchronise on the registry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The registered widget configs, indexed by a key ("widget_id", "clazz", "search_id") and the
 * config's value for that key.
 */
public class WidgetRegistry {
    public final List<PurchaseItem> configs = new ArrayList<>();
    public final Map<String, Map<Object, PurchaseItem>> indexes = new HashMap<>();

    /**
     * The map for a new key is made on first use. Indexing the same value twice replaces the
     * earlier config, so the last one wins.
     */
    public synchronized void index(String key, Object value, PurchaseItem item) {
        Map<Object, PurchaseItem> index = indexes.get(key);
        if (index == null) {
            index = new HashMap<>();
            indexes.put(key, index);
        }
        index.put(value, item);
    }

    /** The config whose value under the key equals value, or null. */
    public synchronized PurchaseItem findConfig(String key, Object value) {
        Map<Object, PurchaseItem> index = indexes.get(key);
        // An unknown key and an unknown value both give null.
        return index == null ? null : index.get(value);
    }
}
