package unnamed;

import io.reactivex.rxjava3.internal.operators.observable.ObservableGroupBy$State;

/**
 * Observable of a single group; observers are subscribed to the group's state.
 */
public final class GroupedFeatureStream extends BaseObservable2 {
    /**
     * The key is only held here; subscribing uses only groupState.
     */
    public final Object key;
    public final ObservableGroupBy$State groupState;

    public GroupedFeatureStream(Object key, ObservableGroupBy$State groupState) {
        this.key = key;
        this.groupState = groupState;
    }

    @Override
    public void subscribeActual(Observer2 observer) {
        // Each observer is handed to the shared group state rather than to a new source.
        groupState.subscribe(observer);
    }
}
