package unnamed;

/**
 * Callback that accepts two arguments.
 */
public interface ResultCallback2<T, K> {
    /**
     * The meaning of each argument is up to the implementer.
     */
    void onResult(T k, K v);
}
