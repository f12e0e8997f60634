/*
 * put, get and remove change entries while holding this object's lock, but release runs outside
 * the lock on a snapshot of the listeners, so a listener can call back into the map. Entries keep
 * insertion order. A listener added during a release is not told until the next one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A keyed cache of values whose listeners are told when a value leaves the cache (replaced under its
 * key or removed). Callers that adopt a value take its node out of {@link #entries} under the map's
 * lock and null the node's value, so no listener releases it.
 */
public class ListenerMap<K, V> {

    /** Told on the releasing thread; the listener decides where its work runs. */
    public interface Callback {
        void dispatchOnMainThread(Object key, Object value);
    }

    public interface ReleaseListener {
        void onReleased(Object key, Object value);
    }

    public static final class Node<K, V> {
        public final K key;
        public V value;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }
    }

    public final Map<K, Node<K, V>> entries = new LinkedHashMap<>();
    /**
     * Holds both listener kinds in one list; they are told in the order they were added.
     */
    public final List<Object> listeners = new ArrayList<>();

    public synchronized void addListener(Callback callback) {
        listeners.add(callback);
    }

    public synchronized void addListener(ReleaseListener listener) {
        listeners.add(listener);
    }

    public void put(CacheEntry<K, V> entry) {
        Node<K, V> old;
        synchronized (this) {
            // The new node replaces the old one under the lock, and the old value is released
            // afterwards.
            old = entries.put(entry.key, new Node<>(entry.key, entry.value));
        }
        // Putting the same value object again releases nothing, and a node whose value a caller
        // nulled is skipped; put(k, a) then put(k, b) releases a exactly once.
        if (old != null && old.value != null && old.value != entry.value) {
            release(old);
        }
    }

    public synchronized CacheEntry<K, V> get(K key) {
        Node<K, V> node = entries.get(key);
        // A node with a null value reads as absent, and each hit returns a new CacheEntry.
        return node == null || node.value == null ? null : new CacheEntry<>(key, node.value);
    }

    public void remove(K key) {
        Node<K, V> node;
        synchronized (this) {
            node = entries.remove(key);
        }
        if (node != null && node.value != null) {
            release(node);
        }
    }

    private void release(Node<K, V> node) {
        List<Object> copy;
        synchronized (this) {
            // Copying under the lock lets listeners run without it while additions made during
            // dispatch don't disturb the loop.
            copy = new ArrayList<>(listeners);
        }
        for (Object listener : copy) {
            // An object implementing both interfaces gets only dispatchOnMainThread.
            if (listener instanceof Callback) {
                ((Callback) listener).dispatchOnMainThread(node.key, node.value);
            } else if (listener instanceof ReleaseListener) {
                ((ReleaseListener) listener).onReleased(node.key, node.value);
            }
        }
    }
}
