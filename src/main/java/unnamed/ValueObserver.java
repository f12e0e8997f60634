/*
 * Callback that receives a value of type T when notified.
 */
package unnamed;

public interface ValueObserver<T> {
    void onValue(T value);
}
