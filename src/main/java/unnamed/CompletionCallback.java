/*
 * Two callbacks: onError receives a Throwable, onComplete takes no arguments.
 */
package unnamed;

public interface CompletionCallback {
    void onError(Throwable e);
    void onComplete();
}
