package unnamed;

/**
 * Receives the signals of a subscription: the subscription itself, the items, and a final error or completion.
 */
public interface Subscriber<T> {

    /**
     * Invoked with the subscription before any other signal.
     *
     * @param s the subscription
     */
    void onSubscribe(Subscription s);

    /**
     * Receives the next element.
     *
     * @param t the element signaled
     */
    void onNext(T t);

    /**
     * Failed terminal state.
     *
     * @param t the throwable signaled
     */
    void onError(Throwable t);

    /**
     * Successful terminal state.
     */
    void onComplete();
}
