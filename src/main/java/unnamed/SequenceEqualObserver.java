/*
 * One side of a sequence-equality comparison. It buffers its values and flags completion, and
 * every event calls the coordinator's drain. The index tells the coordinator which source this
 * observer belongs to.
 */
package unnamed;

import io.reactivex.rxjava3.internal.operators.observable.ObservableSequenceEqual$EqualCoordinator;

public final class SequenceEqualObserver<T> implements Observer2<T> {

    public final ObservableSequenceEqual$EqualCoordinator<T> coordinator;
    public final int index;
    public final SpscQueue<T> queue;
    /**
     * Volatile, so drain on another thread sees completion. Error is written before done, so a
     * reader that sees done true also sees the error.
     */
    public volatile boolean done;
    public Throwable error;

    public SequenceEqualObserver(ObservableSequenceEqual$EqualCoordinator<T> coordinator, int index, int bufferSize) {
        this.coordinator = coordinator;
        this.index = index;
        this.queue = new SpscQueue<T>(bufferSize);
    }

    @Override
    public void onComplete() {
        done = true;
        coordinator.drain();
    }

    @Override
    public void onError(Throwable e) {
        error = e;
        done = true;
        coordinator.drain();
    }

    @Override
    public void onNext(T value) {
        // The value is queued before drain so the coordinator can find it.
        queue.offer(value);
        coordinator.drain();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The index lets the coordinator store the disposable for this side.
        coordinator.setDisposable(d, index);
    }
}
