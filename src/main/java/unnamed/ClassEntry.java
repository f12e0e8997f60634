/*
 * Holds one class reference, fixed at construction.
 */
package unnamed;

/**
 * What a ClassRegistry knows about one class.
 */
public class ClassEntry {
    public final Class<?> type;

    public ClassEntry(Class<?> type) {
        this.type = type;
    }
}
