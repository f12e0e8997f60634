/*
 * Observer contract for a source that ends with either one success value or an error.
 */
package unnamed;

public interface SingleValueObserver<T> {
    void onError(Throwable e);

    void onSubscribe(Disposable disposable);

    void onSuccess(T t);
}
