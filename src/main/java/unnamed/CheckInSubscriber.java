/*
 * RxJava observer that reports a CheckInClickResp result to a CheckInDetailFragment: an error or a
 * response is shown as a toast, and a response also refreshes the fragment.
 */
package unnamed;

import com.jalnezo.widget.check.in.data.bean.CheckInClickResp;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;
import com.dalsatec.core.utils.ToastUtils;

import java.util.Objects;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class CheckInSubscriber implements Observer {
    public final CheckInDetailFragment fragment;

    public CheckInSubscriber(CheckInDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        String message = e.getMessage();
        Objects.requireNonNull(fragment);
        ToastUtils.show(message, 0);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(Object o) {
        // Any item that is not a CheckInClickResp throws ClassCastException here.
        CheckInClickResp baseResp = (CheckInClickResp) o;
        String msg = baseResp.getMsg();
        Objects.requireNonNull(fragment);
        ToastUtils.show(msg, 0);
        // The refresh runs after the toast, with the month view first and then setupViews.
        fragment.refreshMonthView();
        fragment.setupViews();
    }
}
