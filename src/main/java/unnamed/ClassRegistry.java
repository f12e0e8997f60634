/*
 * Answers whether a class is registered and returns its ClassEntry.
 */
package unnamed;

public interface ClassRegistry {
    boolean contains(Class<?> cls);

    ClassEntry lookup(Class<?> cls);
}
