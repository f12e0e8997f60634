/*
 * Receives a Disposable first, then either a completion signal or an error.
 */
package unnamed;

public interface CompletionObserver {
    void onSubscribe(Disposable disposable);
    void onComplete();
    void onError(Throwable err);
}
