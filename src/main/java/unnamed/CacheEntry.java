/*
 * Holds a key together with its cached value; both fields are final.
 */
package unnamed;

public final class CacheEntry<K, T> {
    public final T value;
    public final K key;

    public CacheEntry(K key, T value) {
        this.key = key;
        this.value = value;
    }
}
