/*
 * Abstract store of StringPair entries: find by key, update, and prune invalid entries.
 */
package unnamed;

/**
 * 键值存储的抽象
 */
public abstract class KeyValueStore {

    public abstract StringPair findBySerial(String key);

    public abstract void update(StringPair entry);

    public abstract void clearInvalid();

}
