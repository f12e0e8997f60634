/*
 * Callback that reports a result as an int index and a string.
 */
package unnamed;

public interface ScrollCallback {
    void onResult(int fromIndex, String fromLeft);
}
