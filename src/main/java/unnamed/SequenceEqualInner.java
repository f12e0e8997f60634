/*
 * Subscribes to one of the sources compared by a sequence-equal coordinator. It buffers the items
 * it receives and, after every signal, asks the coordinator to drain and compare.
 */
package unnamed;

import io.reactivex.rxjava3.internal.operators.observable.ObservableSequenceEqualSingle$EqualCoordinator;

public final class SequenceEqualInner<T> implements Observer2<T> {

    public final ObservableSequenceEqualSingle$EqualCoordinator<T> parent;

    /**
     * Tells the coordinator which source this observer belongs to, both for setDisposable and for
     * matching the queues.
     */
    public final int index;

    /**
     * Single-producer, single-consumer queue: this observer offers, and the coordinator's drain
     * takes.
     */
    public final SpscQueue<T> queue;

    public volatile boolean done;
    public Throwable error;

    public SequenceEqualInner(ObservableSequenceEqualSingle$EqualCoordinator<T> parent, int index, int bufferSize) {
        this.parent = parent;
        this.index = index;
        this.queue = new SpscQueue<T>(bufferSize);
    }

    @Override
    public void onSubscribe(Disposable d) {
        parent.setDisposable(d, index);
    }

    @Override
    public void onNext(T t) {
        queue.offer(t);
        parent.drain();
    }

    @Override
    public void onError(Throwable t) {
        // error is written before the volatile done, so a drain that reads done as true also sees
        // the error.
        this.error = t;
        done = true;
        parent.drain();
    }

    @Override
    public void onComplete() {
        done = true;
        parent.drain();
    }
}
