package unnamed;

/**
 * Source that pushes values of T to an observer that accepts T or a supertype.
 */
@FunctionalInterface
public interface ValueSource<T> {

    void subscribe(ValueObserver<? super T> observer);
}
