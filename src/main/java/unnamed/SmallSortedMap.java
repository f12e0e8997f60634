/*
 * Map that keeps up to maxSize entries in a list sorted by key and puts larger keys into an
 * overflow map, which becomes a TreeMap once used. Array keys are always the smallest: inserting
 * into a full array evicts its largest entry into overflow, and removing from the array pulls the
 * smallest overflow entry back in, so overflow is non-empty only while the array is full. Lookups
 * binary-search the array and then fall back to overflow. Mutating paths call checkMutable first,
 * so makeImmutable freezes the map, and iteration yields array entries then overflow in ascending
 * key order.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    /**
     * Array capacity: keys whose insertion point falls at or past it go to overflow, and with 0
     * every entry lives in overflow.
     */
    public final int maxSize;
    /**
     * Sorted by key without duplicates; it starts as the shared empty list and is replaced by an
     * ArrayList on the first array insert.
     */
    public List<SmallSortedMap<K, V>.Entry> entryList;

    /**
     * Holds keys greater than every array key; it starts as the shared empty map, becomes a
     * TreeMap in getSortedOverflow, and becomes a read-only wrapper after makeImmutable.
     */
    public Map<K, V> overflow;
    public boolean isImmutable;
    /**
     * Created on the first entrySet call and reused afterwards.
     */
    public volatile SmallSortedMap<K, V>.EntrySet lazyEntrySet;
    /**
     * Descending view of the TreeMap overflow, read by DescendingIterator.
     */
    public Map<K, V> overflowDescending;
    public volatile SmallSortedMap<K, V>.DescendingEntrySet lazyDescendingEntrySet;

    /**
     * Guard run before each mutation; it throws once makeImmutable has run.
     */
    public final void checkMutable() {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    public void clear() {
        this.checkMutable();

        // Only non-empty collections are cleared, since they may still be the shared empty
        // placeholders set by the constructor.
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }

        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }

    }

    public boolean containsKey(Object key) {
        // The Comparable cast throws ClassCastException for other keys, and a null key throws
        // NullPointerException from compareTo when the array is non-empty.
        K comparableKey = (K) ((Comparable)key);
        return this.indexOfKey(comparableKey) >= 0 || this.overflow.containsKey(key);
    }

    public Set<Map.Entry<K, V>> entrySet() {
        if (this.lazyEntrySet == null) {
            this.lazyEntrySet = new EntrySet();
        }

        return this.lazyEntrySet;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SmallSortedMap)) {
            // Against other map types, AbstractMap compares the entries one by one.
            return super.equals(o);
        } else {
            SmallSortedMap other = (SmallSortedMap)o;
            int size = this.size();
            if (size != other.size()) {
                return false;
            } else {
                int arraySize = this.getArraySize();
                int otherArraySize = other.getArraySize();
                if (arraySize != otherArraySize) {
                    // With different array sizes the same entries sit in different places, so the
                    // whole entry sets are compared instead.
                    return this.entrySet().equals(other.entrySet());
                } else {
                    boolean equal = true;
                    int index = 0;

                    // Both arrays are sorted by key, so equal maps hold equal entries at each
                    // index.
                    for (int limit = arraySize; index < limit; ++index) {
                        if (!this.getArrayEntry(index).equals(other.getArrayEntry(index))) {
                            return false;
                        }
                    }

                    // Equal total and array sizes imply equal overflow sizes, so the overflows are
                    // compared only when they hold entries.
                    if (arraySize != size) {
                        return this.overflow.equals(other.overflow);
                    } else {
                        return equal;
                    }
                }
            }
        }
    }

    public V get(Object key) {
        K comparableKey = (K) ((Comparable)key);
        int index = this.indexOfKey(comparableKey);
        return index >= 0 ? this.entryList.get(index).getValue() : this.overflow.get(key);
    }

    /**
     * Sums the entry hashes, each key hash XOR value hash, which is the same total AbstractMap
     * gives, so an equal map of another class hashes alike.
     */
    public int hashCode() {
        int hash = 0;
        int arraySize = this.getArraySize();

        for (int index = 0; index < arraySize; ++index) {
            hash += this.entryList.get(index).hashCode();
        }

        if (this.overflow.size() > 0) {
            hash += this.overflow.hashCode();
        }

        return hash;
    }

    public V remove(Object key) {
        this.checkMutable();
        K comparableKey = (K) ((Comparable)key);
        Object removed;
        int index = this.indexOfKey(comparableKey);
        // Array removals go through removeArrayEntryAt so the array is refilled from overflow.
        if (index >= 0) {
            removed = this.removeArrayEntryAt(index);
        } else if (this.overflow.isEmpty()) {
            removed = null;
        } else {
            removed = this.overflow.remove(key);
        }

        return (V) removed;
    }

    public int size() {
        int entrySize = this.entryList.size();
        return entrySize + this.overflow.size();
    }

    public final V removeArrayEntryAt(int arrayIndex) {
        this.checkMutable();
        Object removed = this.entryList.remove(arrayIndex).getValue();

        if (!this.overflow.isEmpty()) {
            // Move the smallest overflow entry into the array.
            Iterator entryIterator = this.getSortedOverflow().entrySet().iterator();
            Map.Entry entry = (Map.Entry)entryIterator.next();
            // Appending keeps the array sorted because each overflow key is larger than each array
            // key; with maxSize 2, array [2,5] and overflow {7,9}, removing 2 gives [5,7] and
            // overflow {9}.
            this.entryList.add(new SmallSortedMap.Entry(entry));
            entryIterator.remove();
        }

        return (V)removed;
    }

    // Returns the array index of the key, or -(insertion point + 1) if absent.
    public final int indexOfKey(K key) {
        int low = 0;
        int high = this.entryList.size() - 1;
        int mid;
        // Fast path against the last key: with keys [2,5,9], key 12 returns -(2+2) = -4, meaning
        // insertion point 3.
        if (high >= 0) {
            int compareResult = key.compareTo(this.entryList.get(high).getKey());
            if (compareResult > 0) {
                return -(high + 2);
            }

            if (compareResult == 0) {
                return high;
            }
        }

        // Binary search: for key 6 in [2,5,9], mid 1 moves low to 2, mid 2 moves high to 1, and
        // the loop ends returning -3, meaning insertion point 2.
        while(low <= high) {
            mid = (low + high) / 2;
            int compareResult = key.compareTo(this.entryList.get(mid).getKey());
            if (compareResult < 0) {
                high = mid - 1;
            } else if (compareResult > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }

        return -(low + 1);
    }

    public Map.Entry<K, V> getArrayEntry(int index) {
        return this.entryList.get(index);
    }

    public int getArraySize() {
        return this.entryList.size();
    }

    /**
     * The shared empty iterable is returned when there is no overflow, so no entry set view is
     * built.
     */
    public Iterable<Map.Entry<K, V>> getOverflowEntries() {
        return this.overflow.isEmpty() ? (Iterable<Map.Entry<K, V>>) (Iterable) SmallSortedMap.EmptyIterables.EMPTY_ITERABLE : this.overflow.entrySet();
    }

    /**
     * Callers mutate through the result, so the guard runs first; creating the TreeMap also
     * creates its descending view, and the cast relies on a non-empty mutable overflow already
     * being a TreeMap.
     */
    public final SortedMap<K, V> getSortedOverflow() {
        this.checkMutable();
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            this.overflow = new TreeMap<>();
            this.overflowDescending = ((TreeMap<K, V>)this.overflow).descendingMap();
        }

        return (SortedMap<K, V>)this.overflow;
    }

    /**
     * Wraps both overflow maps read-only, using the shared empty map when empty; the array list
     * stays as is and is guarded by checkMutable instead, and a second call does nothing.
     */
    public void makeImmutable() {
        if (!this.isImmutable) {
            this.overflow = (Map<K, V>)(this.overflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.overflow));
            this.overflowDescending = (Map<K, V>)(this.overflowDescending.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.overflowDescending));
            this.isImmutable = true;
        }

    }

    public V put(K key, V value) {
        this.checkMutable();
        int arrayIndex = this.indexOfKey(key);
        if (arrayIndex >= 0) {
            // A key already in the array gets its value replaced in place, and the old value is
            // returned.
            return (V)((Entry)this.entryList.get(arrayIndex)).setValue(value);
        } else {
            this.checkMutable();
            // The shared empty list is replaced by an ArrayList sized to maxSize on the first
            // insert.
            if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
                this.entryList = new ArrayList<>(this.maxSize);
            }
            int adjustedIndex = -(arrayIndex + 1);
            // An insertion point at or past maxSize means a full array and a key larger than all
            // its keys, which includes keys already in overflow, whose value the TreeMap put
            // replaces and returns.
            if (adjustedIndex >= this.maxSize) {
                return this.getSortedOverflow().put(key, value);
            } else {
                // A full array evicts its largest entry into overflow to make room; with maxSize
                // 2, array [2,5] and put 3, key 5 moves to overflow and the array becomes [2,3].
                if (this.entryList.size() == this.maxSize) {
                    Entry lastEntry = this.entryList.remove(this.maxSize - 1);
                    this.getSortedOverflow().put(lastEntry.getKey(), lastEntry.getValue());
                }

                this.entryList.add(adjustedIndex, new Entry(key, value));
                return null;
            }
        }
    }
    /**
     * All backing collections start as shared immutable empties, so a map that is never written
     * allocates no list or TreeMap.
     */
    public SmallSortedMap(int initialCapacity) {
        this.maxSize = initialCapacity;
        this.entryList = (List)Collections.emptyList();
        this.overflow = (Map)Collections.emptyMap();
        this.overflowDescending = (Map)Collections.emptyMap();
    }

    /**
     * Shared no-op iterator and iterable returned for an empty overflow.
     */
    public static class EmptyIterables {
        public static final Iterator<Object> EMPTY_ITERATOR = new Iterator<Object>() {
            public boolean hasNext() {
                return false;
            }

            public Object next() {
                throw new NoSuchElementException();
            }

            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
        public static final Iterable<Object> EMPTY_ITERABLE = new Iterable<Object>() {
            public Iterator<Object> iterator() {
                return EMPTY_ITERATOR;
            }
        };
    }
    /**
     * Walks keys from largest to smallest: the descending overflow first, then the array from its
     * end.
     */
    public class DescendingIterator implements Iterator<Map.Entry<K, V>> {
        public int arrayIndex;
        public Iterator<Map.Entry<K, V>> lazyOverflowIterator;

        public DescendingIterator() {
            this.arrayIndex = SmallSortedMap.this.entryList.size();
        }
        public boolean hasNext() {
            // The upper bound check stops array access when the array has shrunk below the saved
            // index.
            return this.arrayIndex > 0 && this.arrayIndex <= SmallSortedMap.this.entryList.size() || this.getOverflowIterator().hasNext();
        }
        public Map.Entry<K, V> next() {
            // Overflow entries come first because they hold the largest keys; after that,
            // arrayIndex is decremented before each array read.
            return this.getOverflowIterator().hasNext() ? this.getOverflowIterator().next() : SmallSortedMap.this.entryList.get(--this.arrayIndex);

        }
        public void remove() {
            throw new UnsupportedOperationException();

        }
        public final Iterator<Map.Entry<K, V>> getOverflowIterator() {
            if (this.lazyOverflowIterator == null) {
                this.lazyOverflowIterator = SmallSortedMap.this.overflowDescending.entrySet().iterator();

            }

            return this.lazyOverflowIterator;

        }

    }
    /**
     * Entry set whose iteration runs in descending key order; lookups and size come from EntrySet.
     */
    public class DescendingEntrySet extends EntrySet {
        public DescendingEntrySet() {
            super();
        }
        public Iterator<Map.Entry<K, V>> iterator() {
            return new SmallSortedMap.DescendingIterator();
        }

    }
    public class EntrySet extends AbstractSet<Map.Entry<K, V>> {
        public EntrySet() {
        }
        public Iterator<Map.Entry<K, V>> iterator() {
            return new SmallSortedMap.EntryIterator();
        }
        /**
         * An entry is contained when the map's value for its key matches the entry's value by
         * identity or equals.
         */
        public boolean contains(Object o) {
            Map.Entry entry = (Map.Entry)o;
            Object existing = SmallSortedMap.this.get(entry.getKey());
            Object value = entry.getValue();
            boolean result = existing == value || existing != null && existing.equals(value);
            return result;
        }

        /**
         * Puts only when that exact mapping is absent, so the result reports whether the map
         * changed.
         */
        public boolean add(Map.Entry<K, V> entry) {
            boolean added;
            if (!this.contains(entry)) {
                SmallSortedMap.this.put((K) entry.getKey(), (V) entry.getValue());
                added = true;
            } else {
                added = false;
            }

            return added;
        }
        /**
         * Removes the key only when it currently maps to the given value.
         */
        public boolean remove(Object o) {
            Map.Entry<K, V> entry = (Map.Entry)o;
            boolean removed;
            if (this.contains(entry)) {
                SmallSortedMap.this.remove(entry.getKey());
                removed = true;
            } else {
                removed = false;
            }

            return removed;
        }
        public void clear() {
            SmallSortedMap.this.clear();
        }

        public int size() {
            return SmallSortedMap.this.size();
        }

    }
    /**
     * Ascending iterator over the array positions first, then over a lazily created overflow entry
     * iterator.
     */
    public class EntryIterator implements Iterator<Map.Entry<K, V>> {
        public int position;
        public boolean nextCalled;
        public Iterator<Map.Entry<K, V>> lazyOverflowIterator;

        public EntryIterator() {
            this.position = -1;
        }
        public boolean hasNext() {
            // Emptiness is checked first so that no iterator over the placeholder map is created
            // while the overflow is empty.
            return this.position + 1 < SmallSortedMap.this.entryList.size() || !SmallSortedMap.this.overflow.isEmpty() && this.getOverflowIterator().hasNext();

        }
        public Map.Entry<K, V> next() {
            this.nextCalled = true;
            // Position advances before the check; once it passes the array end, entries come from
            // overflow.
            return ++this.position < SmallSortedMap.this.entryList.size() ? SmallSortedMap.this.entryList.get(this.position) : this.getOverflowIterator().next();

        }
        public void remove() {
            // remove is allowed once per next call, since nextCalled is reset below.
            if (!this.nextCalled) {
                throw new IllegalStateException("remove() was called before next()");
            } else {
                this.nextCalled = false;
                SmallSortedMap.this.checkMutable();
                if (this.position < SmallSortedMap.this.entryList.size()) {
                    // Position steps back after removal so that the next call returns the entry
                    // shifted into this slot, and an entry pulled in from overflow is appended and
                    // still visited.
                    SmallSortedMap.this.removeArrayEntryAt(this.position--);
                } else {
                    // Removing through the overflow iterator deletes the entry from the overflow
                    // map itself.
                    this.getOverflowIterator().remove();
                }

            }

        }
        public final Iterator<Map.Entry<K, V>> getOverflowIterator() {
            if (this.lazyOverflowIterator == null) {
                this.lazyOverflowIterator = SmallSortedMap.this.overflow.entrySet().iterator();
            }

            return this.lazyOverflowIterator;
        }
    }

    /**
     * Array entry with a fixed key and replaceable value, ordered by key.
     */
    public class Entry implements Map.Entry<K, V>, Comparable {
        public final K key;
        public V value;

        public Entry(Map.Entry<K, V> copy) {
            this(copy.getKey(), copy.getValue());

        }

        public Entry(K key, V value) {
            this.key = key;
            this.value = value;
        }

        public K getKey() {
            return this.key;
        }

        public V getValue() {
            return this.value;
        }

        public int compareTo(Object o) {
            Entry other = (Entry) o;
            return this.key.compareTo(other.key);
        }

        public V setValue(V newValue) {

            // Refuses changes once the map is immutable, so entries obtained by iteration cannot
            // get around makeImmutable.
            SmallSortedMap.this.checkMutable();
            Object oldValue = this.value;
            this.value = newValue;
            return (V)oldValue;
        }

        /**
         * Any Map.Entry with an equal key and an equal value, nulls included, counts as equal.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Map.Entry)) {
                return false;
            } else {
                Map.Entry other = (Map.Entry)obj;
                return equals(this.key, other.getKey()) && equals(this.value, other.getValue());
            }
        }
        private boolean equals(Object o1, Object o2) {
            return o1 == null ? o2 == null : o1.equals(o2);
        }

        /**
         * Key hash XOR value hash, with 0 for null, which the map's hashCode sums.
         */
        public int hashCode() {
            return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
        }

        public String toString() {
            return this.key + "=" + this.value;
        }
    }
}
