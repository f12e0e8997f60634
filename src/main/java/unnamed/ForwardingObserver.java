/*
 * Observer that passes items, errors and completion unchanged to a downstream observer. Instead of
 * forwarding onSubscribe, it keeps the upstream Disposable in a shared reference.
 */
package unnamed;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingObserver<T> implements Observer2<T> {


    public final Observer2<? super T> downstream;

    public final AtomicReference<Disposable> parent;

    public ForwardingObserver(Observer2<? super T> handler, AtomicReference<Disposable> disposable) {
        this.downstream = handler;
        this.parent = disposable;
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // replace does not dispose the previous value; if the reference already holds the disposed
        // marker, d is disposed at once.
        DisposableHelper.replace(parent, d);
    }
}
