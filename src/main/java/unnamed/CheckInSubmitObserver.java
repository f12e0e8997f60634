/*
 * Follows the RxJava Observer order: onSubscribe first, then onNext for each result, then exactly
 * one of onError or onComplete. Both terminal methods close the loading dialog.
 */
package unnamed;

import com.dalsatec.core.utils.ToastUtils;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.check.in.data.bean.CheckInClickResp;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Outcome of a check-in submitted from the detail settings: shows the loading dialog while it
 * runs, then the server message; a success redraws the widget.
 */
public class CheckInSubmitObserver implements Observer<Object> {
    public final CheckInDetailFragment.CheckInPreferenceFragment fragment;
    public final LoadingDialog loadingDialog;

    public CheckInSubmitObserver(CheckInDetailFragment.CheckInPreferenceFragment fragment, LoadingDialog loadingDialog) {
        this.fragment = fragment;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The dialog is shown on subscribe, so it covers the whole request.
        loadingDialog.dialog.show();
    }

    @Override
    public void onNext(Object o) {
        // Each result must be a CheckInClickResp. Its message is shown as is, and the widget with
        // the fragment's id is redrawn whatever the message says.
        ToastUtils.show(((CheckInClickResp) o).getMsg(), 0);
        AppWidgetCenter.instance.notifyWidgetById(fragment.widgetId);
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.error(e.getMessage());
        ToastUtils.show(e.getMessage(), 0);
        // The dialog is closed here because onComplete does not follow an error.
        loadingDialog.dialog.dismiss();
    }

    @Override
    public void onComplete() {
        loadingDialog.dialog.dismiss();
    }
}
