/*
 * Wraps an ObservableSource2 so it can be subscribed as a Subscriber-based BaseObservable. Each
 * subscription creates one ForwardingObserver. It passes every signal straight through and turns
 * cancel into disposing the upstream.
 */
package unnamed;

/**
 * Exposes an observable source to a subscriber; requests from the subscriber are ignored.
 *
 * @param <T> the value type
 */
public final class ObservableWrapper<T> extends BaseObservable<T> {

    public final ObservableSource2<T> source;

    public ObservableWrapper(ObservableSource2<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new ForwardingObserver<T>(s));
    }

    public static final class ForwardingObserver<T> implements Observer2<T>, Subscription {

        public final Subscriber<? super T> downstream;

        public Disposable upstream;

        public ForwardingObserver(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Upstream is stored before downstream.onSubscribe, so a cancel made during that call
            // already has something to dispose.
            upstream = d;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void request(long n) {
            // ignored, the source has no backpressure
        }

        @Override
        public void cancel() {
            // cancel before onSubscribe would find upstream still null.
            upstream.dispose();
        }
    }
}
