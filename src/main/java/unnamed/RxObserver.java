package unnamed;

/**
 * rx 观察者
 */
public interface RxObserver<T> extends Subscriber<T> {
    /**
     * 当订阅时回调
     *
     * @param subscription 订阅对象
     */
    @Override
    void onSubscribe(Subscription subscription);
}
