/*
 * Abstract type that is both a BaseObservable2 and an Observer of T.
 */
package unnamed;

public abstract class BaseFlowableWrapper<T> extends BaseObservable2<T> implements Observer<T> {
}
