/*
 * Observes a check-in request. Subscribing shows the loading dialog, and each response has its
 * message toasted before the fragment is refreshed. On error or on completion the loading dialog
 * is dismissed and the fragment's activity finishes and removes its task.
 */
package unnamed;

import com.jalnezo.widget.check.in.data.bean.CheckInClickResp;
import com.dalsatec.core.utils.ToastUtils;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class CheckInSubscriber3 implements Observer {

    public final CheckInDetailFragment2 fragment;
    public final LoadingDialog loadingHolder;

    public CheckInSubscriber3(CheckInDetailFragment2 fragment, LoadingDialog loadingHolder) {
        this.fragment = fragment;
        this.loadingHolder = loadingHolder;
    }

    @Override
    public void onSubscribe(Disposable d) {

        loadingHolder.dialog.show();
    }

    @Override
    public void onNext(Object o) {
        // Each item is cast to CheckInClickResp, so any other type throws ClassCastException here.
        CheckInClickResp bean = (CheckInClickResp) o;
        ToastUtils.show(bean.getMsg(), 0);
        fragment.refreshAfterCheckIn();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        ToastUtils.show(e.getMessage(), 0);
        loadingHolder.dialog.dismiss();
        // The task is closed after a failure as well as after success, following the error toast.
        fragment.getActivity().finishAndRemoveTask();

    }

    @Override
    public void onComplete() {
        loadingHolder.dialog.dismiss();
        fragment.getActivity().finishAndRemoveTask();
    }
}
