/*
 * Ends the phone-bind request by reporting to SendCodeTask whether it succeeded and which message
 * to show. The subscription is kept in the fragment's disposables.
 */
package unnamed;

import com.jalnezo.comm.widget.global.app.bean.LoginResp;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Hands the bind answer (or the failure) to the task on the main thread.
 */
public final class SendCodeObserver implements Observer<LoginResp> {
    public final BindPhoneDialogFragment view;
    public final SendCodeTask task;

    public SendCodeObserver(BindPhoneDialogFragment view, SendCodeTask task) {
        this.view = view;
        this.task = task;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Storing the Disposable in the fragment's disposables lets the fragment cut the request
        // off, after which no result is reported.
        view.disposables.add(d);
    }

    @Override
    public void onNext(LoginResp resp) {
        // Success needs code 0 and non-null data, and the server's message is passed along either
        // way.
        task.onResult(resp.getCode() == 0 && resp.getData() != null, resp.getMsg());
    }

    @Override
    public void onError(Throwable e) {
        // Failures land here, including SendCodeMapper's exception for a failed HTTP answer or an
        // empty body. getMessage can be null.
        task.onResult(false, e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
