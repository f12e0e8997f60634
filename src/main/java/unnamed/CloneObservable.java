/*
 * Turns an ApiCall into an observable that runs the call asynchronously. Each subscriber gets its
 * own clone of the call and a CloneEmitter, which is both the handle given to the observer and the
 * callback the call reports to. A response becomes one onNext followed by onComplete, a failure
 * becomes onError, and dispose cancels the cloned call. Exceptions thrown by the observer are
 * logged and reported through UsageStatsUtils instead of escaping.
 */
package unnamed;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import io.reactivex.rxjava3.exceptions.CompositeException;

public final class CloneObservable<T> extends BaseObservable2<HttpResult<T>> {
    public final ApiCall<T> source;

    public CloneObservable(ApiCall<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer2<? super HttpResult<T>> observer) {
        // Clone the call for each new observer.
        ApiCall<T> apiCall = source.clone();
        CloneEmitter<T> parent = new CloneEmitter<>(apiCall, observer);
        // onSubscribe runs before enqueue so the observer can dispose first; the check below then
        // avoids starting a request nobody will read.
        observer.onSubscribe(parent);

        if (parent.isDisposed()) {
            return;
        }

        apiCall.enqueue(parent);
    }

    public static final class CloneEmitter<T> implements DisposableHandle, ResponseCallback<T> {
        public final ApiCall<?> upstream;
        public final Observer2<? super HttpResult<T>> downstream;
        /**
         * Volatile because dispose may be called on a different thread from the one delivering the
         * response.
         */
        public volatile boolean disposed;
        /**
         * Set just before onComplete, so an exception thrown from onComplete is reported instead
         * of becoming a second terminal onError.
         */
        public boolean completed = false;

        public CloneEmitter(ApiCall<?> upstream, Observer2<? super HttpResult<T>> downstream) {
            this.upstream = upstream;
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            // The flag is set before cancel, so a response racing with the cancel is dropped by
            // the check in onNext.
            disposed = true;
            upstream.cancel();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void onNext(ApiCall<T> call, HttpResult<T> response) {
            if (disposed) return;
            try {
                //下游
                downstream.onNext(response);

                // Checked again because the observer may dispose from inside its own onNext.
                if (!disposed) {
                    completed = true;
                    downstream.onComplete();
                }
            } catch (Throwable t) {
                UsageStatsUtils.logError(t);
                if (completed) {
                    UsageStatsUtils.reportError(t);
                    return;
                }
                if (disposed) {
                    return;
                }

                // If onError itself throws, both throwables are joined in a CompositeException and
                // reported rather than rethrown.
                try {
                    downstream.onError(t);
                } catch (Throwable inner) {
                    UsageStatsUtils.logError(inner);
                    CompositeException composite = new CompositeException(t, inner);
                    UsageStatsUtils.reportError(composite);
                }
            }
        }


        @Override
        public void onError(ApiCall<T> call, Throwable t) {
            // A canceled call, as after dispose, reports a failure; it is dropped here instead of
            // reaching the observer.
            if (call.isCanceled()) return;

            try {
                downstream.onError(t);
            } catch (Throwable inner) {
                UsageStatsUtils.logError(inner);
                CompositeException composite = new CompositeException(t, inner);
                UsageStatsUtils.reportError(composite);
            }
        }

    }
}
