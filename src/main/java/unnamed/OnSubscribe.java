/*
 * A functional interface that is handed a SingleValueObserver on subscription.
 */
package unnamed;

@FunctionalInterface
public interface OnSubscribe<T> {

        void subscribe(SingleValueObserver<? super T> observer) ;
}
