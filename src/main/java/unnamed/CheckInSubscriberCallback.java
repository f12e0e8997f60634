/*
 * CheckInSuccessAction applies the same test (HTTP 200, body present, code 0) to update the stored
 * item. Here the same test decides only what the user sees.
 */
package unnamed;

import com.dalsatec.core.utils.ToastUtils;
import com.jalnezo.comm.widget.global.app.bean.BaseResp;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import retrofit2.Response;

/**
 * Outcome of a check-in rename: the loading dialog shows while it runs; the server message is
 * shown, and on success the name row shows the new title and the widget is redrawn.
 */
public class CheckInSubscriberCallback implements Observer<Response<BaseResp>> {
    public final CheckInDetailFragment.CheckInPreferenceFragment fragment;
    public final LoadingDialog loadingDialog;
    public final String title;

    public CheckInSubscriberCallback(CheckInDetailFragment.CheckInPreferenceFragment fragment, LoadingDialog loadingDialog, String title) {
        this.fragment = fragment;
        this.loadingDialog = loadingDialog;
        this.title = title;
    }

    @Override
    public void onSubscribe(Disposable d) {
        loadingDialog.dialog.show();
    }

    @Override
    public void onNext(Response<BaseResp> response) {
        BaseResp body = response.body();
        // A non-200 status or an empty body gets a generic error toast. The name row and the
        // widget stay unchanged, and the dialog still closes in onComplete.
        if (response.code() != 200 || body == null) {
            ToastUtils.show("请求异常", 0);
            return;
        }
        ToastUtils.show(body.getMsg(), 0);
        // Code 0 means the rename was accepted. Any other code shows the server's message but
        // keeps the old title.
        if (body.getCode() == 0) {
            fragment.checkInNamePref.setTitle(title);
            AppWidgetCenter.instance.notifyWidgetById(fragment.widgetId);
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.error(e.getMessage());
        ToastUtils.show(e.getMessage(), 0);
        // onComplete never follows onError, so the dialog must be closed here too.
        loadingDialog.dialog.dismiss();
    }

    @Override
    public void onComplete() {
        loadingDialog.dialog.dismiss();
    }
}
