package unnamed;

import com.dalsatec.core.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

/**
 * Shows the failure message and, when a retry is allowed, drives a countdown on the main thread.
 */
public final class RetryErrorCallback implements BaseBindingFragment2.CodeRequestCallback {
    public final RetryOwner owner;

    @Override
    public final void onResult(boolean shouldRetry, Throwable exception, String message) {
        RetryOwner retryOwner = this.owner;
        ToastUtils.show(message, 0);
        if (shouldRetry) {
            // ticks once per second for 31 emissions, counting down from 30
            BaseObservable2.interval(0L, 1L, TimeUnit.SECONDS).take(31).subscribeOn(RxSchedulers.computationScheduler).map(new RetryCounter(30)).map(new RetryMapper(retryOwner)).observeOn(SchedulersHolder.getMainThread()).subscribe(new RetrySubscriber(retryOwner));
        }
    }

    public RetryErrorCallback(RetryOwner owner) {
        this.owner = owner;
    }
}
