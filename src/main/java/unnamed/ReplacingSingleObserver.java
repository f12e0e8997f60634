/*
 * Forwards success and error straight to the downstream observer. Each Disposable it gets is
 * stored in the shared parent reference with DisposableHelper.replace. That swaps in the new
 * Disposable without disposing the one before it, and disposes the new one if parent is already
 * disposed.
 */
package unnamed;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplacingSingleObserver<R> implements SingleValueObserver<R> {

    public final AtomicReference<Disposable> parent;
    public final SingleObserver<? super R> downstream;

    public ReplacingSingleObserver(AtomicReference<Disposable> parent, SingleObserver<? super R> downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.replace(this.parent, d);
    }

    @Override
    public void onSuccess(R r) {
        this.downstream.onSuccess(r);
    }
}
