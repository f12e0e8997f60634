/*
 * Callback contract through which inner queued subscribers report each item, error or completion
 * to their parent and ask it to drain.
 */
package unnamed;

import io.reactivex.rxjava3.internal.subscribers.InnerQueuedSubscriber;

public interface InnerQueueListener<T> {
    void drain();

    void innerComplete(InnerQueuedSubscriber<T> innerQueuedSubscriber);

    void innerError(InnerQueuedSubscriber<T> innerQueuedSubscriber, Throwable e);

    void innerNext(InnerQueuedSubscriber<T> innerQueuedSubscriber, T t);
}
