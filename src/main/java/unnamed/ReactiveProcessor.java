/*
 * Observable that is also an observer and a disposable; it declares no members of its own.
 */
package unnamed;

public final class ReactiveProcessor<T> extends BaseObservable<T>
        implements RxObserver<T>, Disposable {
}
