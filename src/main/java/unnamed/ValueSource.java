package unnamed;

/**
 * Marker alias over if0 with no members of its own.
 */
public interface ValueSource<T> extends if0<T> {
}
