/*
 * Turns a value-emitting source into a completion-only one: each subscriber is wrapped in
 * DelegatingObserver, which drops every item and forwards only subscription, error and completion.
 */
package unnamed;

public final class SingleCompletableAdapter<T> extends AbstractSubscribable {
    public final ObservableSource2<T> source;

    public SingleCompletableAdapter(ObservableSource2<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletionObserver observer) {
        this.source.subscribe(new DelegatingObserver<>(observer));
    }

    public static final class DelegatingObserver<T> implements Observer2<T>, Disposable {
        public final CompletionObserver downstream;
        public Disposable upstream;

        public DelegatingObserver(CompletionObserver observer) {
            this.downstream = observer;
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.upstream = d;
            // Passes itself, not d, downstream, so dispose and isDisposed act on the upstream
            // stored above; both need onSubscribe to have run first.
            this.downstream.onSubscribe(this);
        }

        /**
         * Items are dropped; downstream only ever sees the terminal event.
         */
        @Override
        public void onNext(T t) {
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }
}
