/*
 * Each subscription wraps the downstream in a TakeSubscriber that counts items down. It completes
 * and disposes the upstream as soon as the count reaches zero, so the source stops producing once
 * enough items have passed.
 */
package unnamed;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

/**
 * Returns a Observable that emits only the first {@code count} items emitted by the source
 * Observable. If the source emits fewer than {@code count} items then all of its items are emitted.
 *
 * @param <T> the value type
 */
public final class TakeOperator<T> extends WrappedSource<T, T> {

    public final long limit;

    public TakeOperator(ObservableSource2<T> source, long n) {
        super(source);
        this.limit = n;
    }

    @Override
    public void subscribeActual(Observer2<? super T> t) {
        source.subscribe(new TakeSubscriber<>(t, limit));
    }

    public static final class TakeSubscriber<T> implements Observer2<T>, Disposable {
        public final Observer2<? super T> downstream;
        /**
         * Items still allowed; this goes below zero if more items arrive after the last allowed
         * one.
         */
        public long remaining;
        public Disposable upstream;

        /**
         * Set once a terminal signal has gone downstream; later items and completions are dropped,
         * and later errors go to UsageStatsUtils.onError.
         */
        public boolean done;

        public TakeSubscriber(Observer2<? super T> actual, long limit) {
            this.downstream = actual;
            this.remaining = limit;
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            // validate refuses a second upstream when one is already set, so only the first is
            // kept.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                // With a limit of 0, the downstream gets an empty disposable and an immediate
                // completion, and it never sees this subscriber.
                if (remaining == 0L) {
                    done = true;
                    upstream.dispose();
                    EmptyDisposable.complete(downstream);
                } else {
                    downstream.onSubscribe(this);
                }
            }
        }

        @Override
        public void onNext(T t) {
            if (!done) {
                // The count drops before the test. With remaining 2, the first item leaves 1 and
                // passes; the second leaves 0, passes and then completes; after that, done stops
                // further items.
                long r = remaining;
                remaining = r - 1;
                if (r > 0) {
                    // stop is read before onNext, so a call from the downstream back into this
                    // subscriber cannot change which item ends the stream.
                    boolean stop = remaining == 0;

                    downstream.onNext(t);

                    if (stop) {
                        onComplete();
                    }
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
               UsageStatsUtils.onError(t);
            } else {
                done = true;
                // The upstream is disposed before the error goes downstream, so no more items
                // follow it.
                upstream.dispose();
                downstream.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                upstream.dispose();
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
