/*
 * Forwards completion and errors unchanged to a downstream observer, while storing each new
 * upstream Disposable in a shared AtomicReference owned by the caller.
 */
package unnamed;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplaceDisposableObserver implements CompletionObserver {
    public final AtomicReference<Disposable> upstreamDisposable;
    public final CompletionObserver downstream;

    public ReplaceDisposableObserver(AtomicReference<Disposable> d, CompletionObserver downstream) {
        this.upstreamDisposable = d;
        this.downstream = downstream;
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // replace swaps in d without disposing the previous one; if the reference already holds
        // the disposed marker, d is disposed at once instead.
        DisposableHelper.replace(this.upstreamDisposable, d);
    }
}
