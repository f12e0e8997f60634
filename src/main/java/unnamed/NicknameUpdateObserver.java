/*
 * Handles the server's reply to a nickname change. The reply's message is always shown as a toast.
 * A zero code refreshes the account and closes the activity's open dialog. Errors only show their
 * message. The Disposable is not kept, so nothing here can cancel the request.
 */
package unnamed;

import android.widget.Toast;

import com.example.raccoon.dialogwidget.app.activity.setting.AccountSettingsActivity;
import com.jalnezo.comm.widget.global.app.bean.BaseResp;
import com.dalsatec.core.utils.ToastUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Result of a nickname change: on success the account is refreshed and the dialog closes.
 */
public final class NicknameUpdateObserver implements Observer<BaseResp> {

    public final AccountSettingsActivity activity;
    public final String nickname;

    public NicknameUpdateObserver(AccountSettingsActivity activity, String nickname) {
        this.activity = activity;
        this.nickname = nickname;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResp resp) {
        ToastUtils.show(resp.getMsg(), Toast.LENGTH_SHORT);
        // Zero is the success case; any other code only shows the toast and leaves the dialog
        // open.
        if (resp.getCode() == 0) {
            activity.accountViewModel.refreshAccount(false);
            if (activity.dialog != null) {
                activity.dialog.dialog.dismiss();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.show(e.getMessage(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onComplete() {
    }
}
