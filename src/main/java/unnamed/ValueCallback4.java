/*
 * Callback with one method that receives a single value of type T.
 */
package unnamed;

public interface ValueCallback4<T> {
    void accept(T value);
}
