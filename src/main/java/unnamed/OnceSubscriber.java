/*
 * Forwards subscribers to a wrapped source and records in an atomic flag whether a subscription or
 * a claim has already happened.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceSubscriber<T> extends BaseObservable2<T> {
    public final BaseFlowableWrapper<T> source;

    public final AtomicBoolean subscribed;

    public OnceSubscriber(BaseFlowableWrapper<T> source) {
        this.source = source;
        this.subscribed = new AtomicBoolean();
    }

    @Override
    public void subscribeActual(Observer2<? super T> s) {
        source.subscribe(s);
        subscribed.set(true);
    }

    public boolean tryClaim() {
        // The plain read skips the compare-and-set once the flag is taken; only one caller can
        // ever get true.
        if (subscribed.get()) {
            return false;
        }
        return subscribed.compareAndSet(false, true);
    }
}
