/*
 * A generic single-result callback; each user chooses the result type T.
 */
package unnamed;

/**
 * Receives one result value.
 */
public interface Callback<T> {
    void onResult(T value);
}
