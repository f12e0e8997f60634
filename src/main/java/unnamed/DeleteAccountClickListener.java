/*
 * Makes account deletion take several clicks. Each click lowers the activity's
 * delAccountClickCount. While the count is above zero, the second button shows the remaining
 * count. At zero or below, the dialog closes, a loading dialog appears, and the delete-account
 * request is sent.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.setting.AccountSettingsActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.Locale;

public final class DeleteAccountClickListener implements CommAlertDialog.ButtonClickListener {
    public final AccountSettingsActivity activity;

    @Override
    public final void onClick(CommAlertDialog commAlertDialog, View view) {
        AccountSettingsActivity accountSettingsActivity = activity;

        // Pre-decrement, so a count of 3 leaves 2 after the first click, and the third click
        // reaches 0 and sends the request.
        int num = --accountSettingsActivity.delAccountClickCount;
        if (num <= 0) {
            commAlertDialog.dialog.dismiss();
            LoadingDialog loadingDialog = new LoadingDialog(accountSettingsActivity);
            loadingDialog.dialog.show();

            // The request is subscribed on the computation scheduler and mapped by ResponseMapper.
            // DeleteAccountObserver receives the result on the main thread, together with the
            // loading dialog.
            ApiHolder.api.deleteAccount()
                    .subscribeOn(Schedulers.computation())
                    .map(ResponseMapper.INSTANCE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DeleteAccountObserver(accountSettingsActivity, loadingDialog));
        } else {
            commAlertDialog.setSecondButtonText(
                    String.format(Locale.getDefault(),
                            accountSettingsActivity.getString(R.string.del_account_click_format), num));
        }
    }

    public DeleteAccountClickListener(AccountSettingsActivity accountSettingsActivity) {
        this.activity = accountSettingsActivity;
    }
}
