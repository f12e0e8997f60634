package unnamed;

/**
 * Tests whether a class or a type entry is accepted.
 */
public interface TypeFilter {
    boolean accepts(Class<?> cls);

    boolean acceptsEntry(TypeEntry typeEntry);
}
