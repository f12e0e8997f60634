package unnamed;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import io.reactivex.rxjava3.internal.operators.flowable.FlowableWindowBoundary$WindowBoundaryMainSubscriber;
import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

/**
 * Subscribes to the boundary flowable and forwards the events to the main subscriber:
 * - Error or complete is forwarded once; later errors are reported globally
 * - next signals call innerNext.
 */
public final class WindowBoundarySubscriber<T, U> extends DisposableSubscriber<U> {
    public final FlowableWindowBoundary$WindowBoundaryMainSubscriber<T, U> mainSubscriber;
    public boolean done;

    public WindowBoundarySubscriber(FlowableWindowBoundary$WindowBoundaryMainSubscriber<T, U> parent) {
        this.mainSubscriber = parent;
    }

    @Override
    public void onNext(U t) {
        // Signals after the first error or completion are ignored so the main subscriber sees at
        // most one terminal event.
        if (done) {
            return;
        }
        // The boundary value itself is discarded; only the fact that a boundary arrived matters.
        mainSubscriber.innerNext();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            // A late error has nowhere to go downstream, so it is reported globally instead of
            // being dropped.
            UsageStatsUtils.logError(t);
            return;
        }
        done = true;
        mainSubscriber.innerError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        mainSubscriber.innerComplete();
    }
}
