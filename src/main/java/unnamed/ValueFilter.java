/*
 * Interface pairing a next() supplier with an accept(value) test.
 */
package unnamed;

public interface ValueFilter<T> {
    T next();

    boolean accept(T value);
}
