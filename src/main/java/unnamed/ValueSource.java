package unnamed;

import io.reactivex.rxjava3.core.ObservableSource;

/**
 * Marker alias over ObservableSource with no members of its own.
 */
public interface ValueSource<T> extends ObservableSource<T> {
}
