package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the outcome of an asynchronous operation: a value, completion without a value, or an error.
 *
 * @param <T> the type of the received value
 */
public interface ResultObserver<T> {

    /**
     * Called first with a handle that can cancel the operation.
     */
    void onSubscribe(Disposable d);

    void onSuccess(T t);

    void onComplete();

    void onError(Throwable e);
}
