/*
 * Subscription that delivers a single fixed value followed by completion on the first valid
 * request.
 */
package unnamed;

/*
表示单值订阅引用
 */
public final class SingleValueSubscription<T> implements Subscription {
    public final T value;
    public final Subscriber<? super T> subscriber;

    // 标识是否已发射值
    public boolean emitted;

    public SingleValueSubscription(T value, Subscriber<? super T> subscriber) {
        this.value = value;
        this.subscriber = subscriber;
    }

    /*
     请求协议，如果正常请求并且尚未执行过回调就调用下游对象的 onNext 和 onComplete 方法将数据一次性全部传给下游
     */
    @Override
    public void request(long n) {
        // A request of zero or less, or any later request, does nothing; the flag makes sure the
        // value is delivered at most once.
        if (n > 0 && !emitted) {
            // The flag is set before calling downstream, so a request made from inside onNext
            // cannot emit the value again.
            emitted = true;

            Subscriber<? super T> subscriber = this.subscriber;
            subscriber.onNext(value);
            subscriber.onComplete();
        }
    }

    @Override
    public void cancel() {
    }
}
