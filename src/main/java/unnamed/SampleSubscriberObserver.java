/*
 * Adapts the sampler stream's signals to the parent sample-publisher subscriber, which owns the
 * sampling state.
 */
package unnamed;

import io.reactivex.rxjava3.internal.operators.flowable.FlowableSamplePublisher$SamplePublisherSubscriber;

public final class SampleSubscriberObserver<T> implements RxObserver<Object> {
    public final FlowableSamplePublisher$SamplePublisherSubscriber<T> parent;

    public SampleSubscriberObserver(FlowableSamplePublisher$SamplePublisherSubscriber<T> samplePublisherSubscriber) {
        this.parent = samplePublisherSubscriber;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // Hands the sampler's subscription to the parent so the parent can cancel it later.
        this.parent.setOther(subscription);
    }

    @Override
    public void onNext(Object obj) {
        // Each sampler item, whatever its value, makes the parent run one sampling step; the item
        // itself is not used.
        this.parent.run();
    }

    @Override
    public void onError(Throwable th) {
        // Errors and completion from the sampler go straight to the parent's own handlers.
        this.parent.error(th);
    }

    @Override
    public void onComplete() {
        this.parent.complete();
    }
}
