/*
 * Passes every success, error and completion straight to a downstream ResultObserver, while the
 * Disposable it receives goes into an AtomicReference shared with its creator.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingObserver2<R> implements ResultObserver<R> {
    public final AtomicReference<Disposable> upstream;
    public final ResultObserver<? super R> downstream;

    public ForwardingObserver2(AtomicReference<Disposable> upstream, ResultObserver<? super R> downstream) {
        this.upstream = upstream;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // replace does not dispose the previous Disposable; if the reference already holds the
        // disposed marker, the new one is disposed at once.
        DisposableHelper.replace(upstream, d);
    }

    @Override
    public void onSuccess(R value) {
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}
