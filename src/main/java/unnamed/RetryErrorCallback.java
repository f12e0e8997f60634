/*
 * Handles a code request result for a BindPhoneDialogFragment: the message is always shown as a
 * toast, and only when shouldRetry is true does a per-second countdown start, with each label
 * passed to the owner.
 */
package unnamed;

import com.dalsatec.core.utils.ToastUtils;

import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RetryErrorCallback implements BaseBindingFragment2.CodeRequestCallback {
    public final BindPhoneDialogFragment owner;

    @Override
    public final void onResult(boolean shouldRetry, Throwable exception, String message) {
        BindPhoneDialogFragment retryOwner = this.owner;
        // The toast is shown first, whether or not a countdown follows.
        ToastUtils.show(message, 0);
        if (shouldRetry) {
            // ticks once per second for 31 emissions, counting down from 30
            Observable.interval(0L, 1L, TimeUnit.SECONDS).take(31).subscribeOn(Schedulers.computation()).map(new RepeatCounter(30)).map(new CountdownLabelMapper(retryOwner)).observeOn(AndroidSchedulers.mainThread()).subscribe(new CountdownSubscriber(retryOwner));
        }
    }

    public RetryErrorCallback(BindPhoneDialogFragment owner) {
        this.owner = owner;
    }
}
