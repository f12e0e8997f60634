/*
 * Listener type that extends TimeoutListener2 with a callback taking a long value and the error
 * that occurred.
 */
package unnamed;

public interface TimeoutErrorListener extends TimeoutListener2 {
	void onTimeoutError(long j, Throwable th);
}
