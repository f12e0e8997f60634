package unnamed;

/**
 * Abstract observable that is also a same-type transformer and an observer.
 */
public abstract class SequenceOperatorBase<T> extends BaseObservable<T> implements SequenceTransformer<T, T>, RxObserver<T> {

}
