package unnamed;

/**
 * 键值存储的抽象
 */
public abstract class KeyValueStore {

    /**
     * Backend-specific key-value storage.
     */
    public abstract StringPair get(String key);

    public abstract void put(StringPair entry);

    public abstract void clear();

}
