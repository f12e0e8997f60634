/*
 * Persists a list as one JSON string in WidgetPreferences. The constructor reads the subclass's
 * first type argument to build the List type Gson needs. Every operation loads the whole list,
 * changes it and writes it all back. Nothing is cached between calls; each one works from the
 * stored string.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of items kept as JSON under one key of a widget's preferences (to-dos, clipboard
 * snippets). Create it as an anonymous subclass, {@code new TodoStore<Item, String>("key") {}}, so
 * the item type can be read back for Gson.
 */
public abstract class TodoStore<T extends TodoStore.Keyed<K>, K> {

    /**
     * An item with an id that is unique within its list.
     */
    public interface Keyed<K> {
        K getId();
    }

    public final String key;
    public final Type listType;

    public TodoStore(String key) {
        this.key = key;
        Type itemType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        this.listType = TypeToken.getParameterized(List.class, itemType).getType();
    }

    /**
     * The stored list in stored order; an empty list when nothing is stored.
     */
    public List<T> load(WidgetPreferences prefs) {
        String json = prefs.getString(key, null);
        // A missing key, or stored JSON that parses to null, gives a new empty list.
        List<T> items = json == null ? null : new Gson().fromJson(json, listType);
        return items == null ? new ArrayList<>() : items;
    }

    /**
     * Returns the first item with an equal id in stored order; a null id never matches and yields
     * null.
     */
    public T findItem(WidgetPreferences prefs, K id) {
        for (T item : load(prefs)) {
            if (id != null && id.equals(item.getId())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Replaces the item with the same id, or appends it.
     */
    public void saveItem(WidgetPreferences prefs, T item) {
        List<T> items = load(prefs);
        boolean replaced = false;
        for (int i = 0; i < items.size(); i++) {
            // An item whose id is null never replaces and is always appended; only the first entry
            // with an equal id is replaced.
            if (item.getId() != null && item.getId().equals(items.get(i).getId())) {
                items.set(i, item);
                replaced = true;
                break;
            }
        }
        if (!replaced) {
            items.add(item);
        }
        prefs.put(key, new Gson().toJson(items));
    }

    public void removeItem(WidgetPreferences prefs, K id) {
        List<T> items = load(prefs);
        // Walks backwards so each removal does not shift indexes still to be visited; every entry
        // with the id goes, and the list is written back even when nothing matched.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (id != null && id.equals(items.get(i).getId())) {
                items.remove(i);
            }
        }
        prefs.put(key, new Gson().toJson(items));
    }
}
