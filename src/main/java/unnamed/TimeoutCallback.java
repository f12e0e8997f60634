/*
 * Extends TimeoutListener with a timeout error callback taking an index and the thrown error.
 */
package unnamed;

public interface TimeoutCallback extends TimeoutListener {
    void onTimeoutError(long index, Throwable throwable);
}
