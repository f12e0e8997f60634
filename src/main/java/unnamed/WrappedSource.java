/*
 * Base for observables built on an upstream ObservableSource2, which subclasses reach through
 * source.
 */
package unnamed;

public abstract class WrappedSource<T, U> extends BaseObservable2<U> {
    public final ObservableSource2<T> source;

    public WrappedSource(ObservableSource2<T> source) {
        this.source = source;
    }

}
