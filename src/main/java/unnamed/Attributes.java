package unnamed;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import org.jsoup.SerializationException;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Entities;

/**
 * The attributes of an element, kept as parallel key and value arrays.
 */
public class Attributes implements Iterable<Attribute>, Cloneable {
    /**
     * Shared empty array. keys and values both start as this instance, so the first ensureCapacity
     * call replaces both before any write.
     */
    public static final String[] EMPTY_KEYS = new String[0];

    // keys and values are kept in separate arrays of the same length
    public int size=0; // number of slots used (not total capacity, which is keys.length)
    public String[] keys = Attributes.EMPTY_KEYS;
    public String[] values = keys;

    // check there's room for more
    public final void ensureCapacity(int minNewSize) {
        // Callers must never ask for less than size.
        UsageStatsUtils.isTrue(minNewSize >= size);
        int curCap = keys.length;

        if (curCap >= minNewSize)
            return;

        // Below capacity 4, grows to 4; otherwise doubles size. Capacity 4 holding 4 and needing 5
        // gives 8; a bulk need of 12 gives 12.
        int newCap = curCap >= 4 ? size * 2 : 4;
        if (minNewSize > newCap)
            newCap = minNewSize;

        keys = Attributes.copyOf(keys, newCap);
        values = Attributes.copyOf(values, newCap);
    }

    public static String[] copyOf(String[] original, int size) {
        String[] copy = new String[size];
        // Math.min lets the same helper grow or shrink; shrinking drops slots past the new length.
        System.arraycopy(original, 0, copy, 0, Math.min(original.length, size));
        return copy;
    }

    /**
     Get an attribute value by key.
     @param key the (case-sensitive) attribute key
     @return the attribute value if set; or empty string if not set (or a boolean attribute).
     */
    public String getValue(String key) {
        int i = indexOfKey(key);
        // A missing key and a null value, as held by a boolean attribute, both read as "".
        return i == -1 || values[i] == null ? "" : values[i];
    }

    /**
     Get an attribute's value by case-insensitive key
     @param key the attribute name
     @return the first matching attribute value if set; or empty string if not set (or a boolean attribute).
     */
    public String getValueIgnoreCase(String key) {
        int i = indexOfKeyIgnoreCase(key);
        return i == -1 || values[i] == null ? "" : values[i];
    }

    /**
     Adds a new attribute. Will produce duplicates if the key already exists.
     */
    public Attributes addKeyValue(String key, String value) {
        // No key lookup, so an existing key gets a second entry; setValue replaces instead.
        ensureCapacity(size + 1);
        keys[size] = key;
        values[size] = value;
        size++;
        return this;
    }

    /**
     * Add an attribute from an {@link Attribute}. After calling this method, the attribute's parent is set to
     * these attributes.
     */
    public Attributes putAttribute(Attribute attribute) {
        UsageStatsUtils.notNull(attribute);
        String value = attribute.value;
        // A null value is stored as "".
        if (value == null)
            value = "";
        setValue(attribute.key, value);
        attribute.parent = this;
        return this;
    }

    /**
     Set a new attribute, or replace an existing one by key.
     @param key attribute key
     @param value attribute value
     @return these attributes, for chaining
     */
    public Attributes setValue(String key, String value) {
        int i = indexOfKey(key);
        if (i != -1)
            values[i] = value;
        else
            addKeyValue(key, value);
        return this;
    }

    /**
     Add all the attributes from the incoming set to this set.
     @param incoming attributes to add to these attributes.
     */
    public void addAll(Attributes incoming) {
        int incomingSize = incoming.size;
        if (incomingSize == 0)
            return;
        // Reserves room once for the case where every incoming key is new; keys already present
        // are overwritten, not added.
        ensureCapacity(size + incomingSize);

        // Iteration yields new Attribute objects, so setting their parent does not change the
        // incoming set.
        for (Attribute attr : incoming)
            putAttribute(attr);
    }

    @Override
    public Iterator<Attribute> iterator() {
        return new AttributeIterator(this);
    }

    public final void appendHtml(Appendable accum, Document.OutputSettings out) throws IOException {
        int sz = size;
        for (int i = 0; i < sz; i++) {
            String key = keys[i];
            String val = values[i];
            accum.append(' ').append(key);

            // a collapsible attribute is written as its bare key
            if (!Attribute.shouldCollapseAttribute(key, val, out)) {
                accum.append("=\"");
                Entities.escape(accum, val == null ? "" : val, out, true, false, false);
                accum.append('"');
            }
        }
    }

    /**
     Get the HTML representation of these attributes.
     @return HTML
     */
    @Override
    public String toString() {
        StringBuilder accum = TextUtils2.obtainBuilder();
        try {
            // A fresh Document supplies default output settings.
            appendHtml(accum, new Document("").outputSettings);
        } catch (IOException e) {
            // StringBuilder.append never throws IOException; this only satisfies appendHtml's
            // signature.
            throw new SerializationException(e);
        }
        return TextUtils2.toStringAndRelease(accum);
    }

    /**
     * Checks if these attributes are equal to another set of attributes, by comparing the two sets
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Attributes.class != o.getClass()) return false;

        Attributes that = (Attributes) o;

        if (size != that.size) return false;
        if (!Arrays.equals(keys, that.keys)) return false;
        return Arrays.equals(values, that.values);
    }

    /**
     * Calculates the hashcode of these attributes from the size, keys and values.
     * @return calculated hashcode
     */
    @Override
    public int hashCode() {
        int result = size;
        result = 31 * result + Arrays.hashCode(keys);
        result = 31 * result + Arrays.hashCode(values);
        return result;
    }

    @Override
    public Attributes clone() {
        Attributes clone;
        try {
            clone = (Attributes) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
        clone.size = size;
        keys = Attributes.copyOf(keys, size);
        values = Attributes.copyOf(values, size);
        return clone;
    }


    /**
     * Shifts later entries left so order is kept, then clears the freed last slot so its strings
     * can be collected.
     */
    public final void removeAt(int i) {
        if (i >= size)
            throw new IllegalArgumentException("Must be false");
        // With size 5, removing index 1 moves the 3 entries at 2 to 4.
        int remaining = size - i - 1;
        if (remaining > 0) {
            System.arraycopy(keys, i + 1, keys, i, remaining);
            System.arraycopy(values, i + 1, values, i, remaining);
        }
        size--;
        keys[size] = null; // release hold
        values[size] = null;
    }

    /**
     * Case-sensitive; the first match wins, so a duplicate added later by addKeyValue is never
     * found.
     */
    public int indexOfKey(String key) {
        UsageStatsUtils.notNull(key);
        for (int i = 0; i < size; i++) {
            if (key.equals(keys[i]))
                return i;
        }
        return -1;
    }
    public final int indexOfKeyIgnoreCase(String key) {
        UsageStatsUtils.notNull(key);
        for (int i = 0; i < size; i++) {
            if (key.equalsIgnoreCase(keys[i]))
                return i;
        }
        return -1;
    }

    /**
     * Keeps the first of each duplicate key and returns how many were removed; case is compared as
     * preserveAttributeCase says.
     */
    public int deduplicate(ParserSettings settings) {
        if (size == 0)
            return 0;
        boolean preserve = settings.preserveAttributeCase;
        int dupes = 0;
        outer:
        for (int i = 0; i < keys.length; i++) {
            for (int j = i + 1; j < keys.length; j++) {
                if (keys[j] == null)
                    continue outer; // keys.length doesn't shrink when removing, so re-test
                if ((preserve && keys[i].equals(keys[j])) || (!preserve && keys[i].equalsIgnoreCase(keys[j]))) {
                    dupes++;
                    removeAt(j);
                    // removeAt shifted the next entry into j, so j is checked again.
                    j--;
                }
            }
        }
        return dupes;
    }
}
