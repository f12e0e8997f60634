/*
 * Passes success and error straight to a downstream SingleObserver. On subscription it stores the
 * upstream Disposable in a shared AtomicReference instead of forwarding onSubscribe. Whoever holds
 * that reference can dispose the upstream later.
 */
package unnamed;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A wrapper for SingleObserver to hold Disposable.
 * @param <T> the value type
 */
public final class DisposableObserverWrapper<T> implements SingleObserver<T> {
    public final AtomicReference<Disposable> upstreamRef;
    public final SingleObserver<? super T> downstream;

    public DisposableObserverWrapper(AtomicReference<Disposable> ref,
                              SingleObserver<? super T> downstream) {
        this.upstreamRef = ref;
        this.downstream = downstream;
    }
    @Override
    public void onError(Throwable ex) {
        downstream.onError(ex);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // replace stores d without disposing the previous value. If the reference is already
        // disposed, d is disposed instead of stored.
        DisposableHelper.replace(this.upstreamRef, d);
    }
    @Override
    public void onSuccess(T value) {
        downstream.onSuccess(value);
    }
}
