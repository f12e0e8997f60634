/*
 * Exposes one group of a grouped stream as a source of its own: it carries the group's key and
 * hands each subscriber to the shared group state, which does the delivery.
 */
package unnamed;

import io.reactivex.rxjava3.internal.operators.flowable.FlowableGroupBy$State;

public final class GroupedFlowable extends BaseObservable {

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    public final Object key;

    public final FlowableGroupBy$State state;

    public GroupedFlowable(Object key, FlowableGroupBy$State state) {
        this.key = key;
        this.state = state;
    }

    @Override
    public void subscribeActual(Subscriber subscriber) {
        state.subscribe(subscriber);
    }
}
