/*
 * Observer of the delete request. Every outcome first dismisses the loading dialog and toasts the
 * server or error message; only code 0 leads to logout and finishAndRemoveTask.
 */
package unnamed;

import android.widget.Toast;

import com.example.raccoon.dialogwidget.app.activity.setting.AccountSettingsActivity;
import com.jalnezo.comm.widget.global.app.bean.BaseResp;
import com.dalsatec.core.utils.ToastUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Result of deleting the account: on success the account is signed out here too and the screen
 * closes.
 */
public final class DeleteAccountObserver implements Observer<BaseResp> {

    public final AccountSettingsActivity activity;
    public final LoadingDialog loadingDialog;

    public DeleteAccountObserver(AccountSettingsActivity activity, LoadingDialog loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResp resp) {
        loadingDialog.dialog.dismiss();
        ToastUtils.show(resp.getMsg(), Toast.LENGTH_SHORT);
        // Any code other than 0 leaves the account signed in, with only the message shown.
        if (resp.getCode() == 0) {
            // The local sign-out happens before the screen closes; finishAndRemoveTask also
            // removes the task from recents.
            activity.accountViewModel.logout();
            activity.finishAndRemoveTask();
        }
    }

    @Override
    public void onError(Throwable e) {
        loadingDialog.dialog.dismiss();
        ToastUtils.show(e.getMessage(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onComplete() {
    }
}
