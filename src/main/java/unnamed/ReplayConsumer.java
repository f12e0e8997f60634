/*
 * Declares signal methods for values, errors and completion, plus replay into a FlowableReplay
 * inner subscription.
 */
package unnamed;

import io.reactivex.rxjava3.internal.operators.flowable.FlowableReplay$InnerSubscription;

public interface ReplayConsumer<T> {
    void complete();

    void error(Throwable throwable);

    void next(T value);

    void replay(FlowableReplay$InnerSubscription<T> subscription);
}
