/*
 * Keeps at most one upstream Subscription in an atomic reference. The first onSubscribe stores it
 * and requests Long.MAX_VALUE, dispose cancels it through SubscriptionHelper, and isDisposed
 * checks whether the cancelled marker is stored.
 */
package unnamed;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SubscriptionHolder<T> implements RxObserver<T>, Disposable {
    public final AtomicReference<Subscription> subscription = new AtomicReference<>();

    @Override
    public final void dispose() {
        SubscriptionHelper.cancel(subscription);
    }

    @Override
    public final boolean isDisposed() {
        return subscription.get() == SubscriptionHelper.CANCELLED;
    }


    @Override
    public final void onSubscribe(Subscription s) {
        AtomicReference reference = subscription;
        Class<?> clazz = getClass();
        Objects.requireNonNull(s, "next is null");
        // Only the first subscription is kept; a later one is cancelled and reported
        boolean set;
        if (!reference.compareAndSet(null, s)) {
            s.cancel();
            // Nothing is reported when the holder was already disposed, because the cancelled
            // marker then fills the slot and the new subscription is simply cancelled.
            if (reference.get() != SubscriptionHelper.CANCELLED) {
                UsageStatsUtils.reportDoubleSubscription(clazz);
            }
            set = false;
        } else {
            set = true;
        }
        if (set) {
            // An unbounded request, so the upstream may emit without further demand from
            // subscribers.
            subscription.get().request(Long.MAX_VALUE);
        }
    }
}
