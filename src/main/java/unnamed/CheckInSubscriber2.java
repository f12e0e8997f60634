/*
 * Observes a check-in request. It shows the loading dialog on subscribe, then toasts the server
 * message and refreshes the widget for each response. On either completion or error it hides the
 * dialog and finishes the activity together with its task.
 */
package unnamed;

import com.jalnezo.comm.widget.global.app.bean.BaseResp;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;
import com.dalsatec.core.utils.ToastUtils;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class CheckInSubscriber2 implements Observer {
    public final CheckInDetailFragment.CheckInPreferenceFragment fragment;
    public final LoadingDialog loadingDialog;

    public CheckInSubscriber2(CheckInDetailFragment.CheckInPreferenceFragment fragment, LoadingDialog loadingDialog) {
        this.fragment = fragment;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onComplete() {
        loadingDialog.dialog.dismiss();
        fragment.getActivity().finishAndRemoveTask();
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();

        // Errors are logged and their message toasted before the same teardown as onComplete.
        LogUtils.error(throwable.getMessage());

        ToastUtils.show(throwable.getMessage(), 0);

        loadingDialog.dialog.dismiss();
        fragment.getActivity().finishAndRemoveTask();
    }

    @Override
    public void onNext(Object data) {
        ToastUtils.show(((BaseResp) data).getMsg(), 0);

        // Refreshes only the widget whose id the fragment holds.
        AppWidgetCenter.instance.notifyWidgetById(fragment.widgetId);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        loadingDialog.dialog.show();
    }
}
