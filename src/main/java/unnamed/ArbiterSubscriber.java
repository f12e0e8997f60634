/*
 * Passes each item, the error and the completion from an upstream Flowable straight to the
 * downstream subscriber. The upstream subscription is the one signal not forwarded: it goes to the
 * shared SubscriptionArbiter.
 */
package unnamed;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionArbiter;

public final class ArbiterSubscriber<T> implements FlowableSubscriber<T> {
    public final Subscriber<? super T> downstream;
    public final SubscriptionArbiter arbiter;

    public ArbiterSubscriber(Subscriber<? super T> actual, SubscriptionArbiter arbiter) {
        downstream = actual;
        this.arbiter = arbiter;
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public void onSubscribe(Subscription s) {
        // The downstream never sees this subscription; its requests and cancellation act through
        // the arbiter, which holds the current upstream.
        arbiter.setSubscription(s);
    }
}
