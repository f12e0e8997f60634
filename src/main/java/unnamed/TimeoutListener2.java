/*
 * Callback with one method, onTimeout, which receives a long current time.
 */
package unnamed;

public interface TimeoutListener2 {
    void onTimeout(long currentTime);
}
