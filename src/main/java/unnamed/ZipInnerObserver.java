/*
 * Inner observer of an RxJava zip operator: it buffers items from one source in a bounded
 * single-producer queue sized by prefetch. After every item, error or completion it asks the
 * coordinator to drain.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.operators.observable.ObservableZip$ZipCoordinator;

import java.util.concurrent.atomic.AtomicReference;

public final class ZipInnerObserver<T, R> implements Observer<T> {

    public final ObservableZip$ZipCoordinator<T, R> parent;
    public final SpscQueue<T> queue;
    public final AtomicReference<Disposable> upstream = new AtomicReference<>();
    public volatile boolean done;
    public Throwable error;

    public ZipInnerObserver(ObservableZip$ZipCoordinator<T, R> parent, int prefetch) {
        this.parent = parent;
        this.queue = new SpscQueue<>(prefetch);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps the first Disposable; a later one is disposed and reported by the helper.
        DisposableHelper.setOnce(upstream, d);
    }

    @Override
    public void onNext(T t) {
        queue.offer(t);
        parent.drain();
    }

    @Override
    public void onError(Throwable e) {
        // error is written before the volatile done flag, so a drain that reads done as true also
        // sees the error.
        error = e;
        done = true;
        parent.drain();
    }

    @Override
    public void onComplete() {
        done = true;
        parent.drain();
    }
}
