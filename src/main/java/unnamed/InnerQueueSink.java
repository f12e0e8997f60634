package unnamed;

import io.reactivex.rxjava3.internal.observers.InnerQueuedObserver;

/** Receives the events of inner queued observers. */
public interface InnerQueueSink<T> {

    /**
     * @param inner the emitting inner observer
     * @param value the value to enqueue
     */
    void innerNext(InnerQueuedObserver<T> inner, T value);

    /**
     * @param inner the inner queue observer
     * @param ex the error
     */
    void innerError(InnerQueuedObserver<T> inner, Throwable ex);

    /**
     * @param inner the emitting inner observer
     */
    void innerComplete(InnerQueuedObserver<T> inner);

    /**
     * Drains the queued values.
     */
    void drain();
}
