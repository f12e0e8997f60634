/*
 * Handles the save button of the check-in add dialog. Empty text only shows a toast. Otherwise a
 * loading dialog is shown and addCheckIn is sent with the current time and the text;
 * CheckInAddMapper maps the result and CheckInAddCallback receives it together with the loading
 * dialog.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ContentSaveListener implements CommAlertDialog.ButtonClickListener {
    public final CheckInAddFragment owner;

    public ContentSaveListener(CheckInAddFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(CommAlertDialog dialog, View view) {
        CheckInAddFragment fragment = this.owner;
        String content = fragment.addDialog.binding.txtEt.getText().toString();

        // TextUtils.isEmpty only rejects empty text, so text made of spaces is still sent.
        if (!TextUtils.isEmpty(content)) {
            LoadingDialog loadingDialog = new LoadingDialog(fragment.getContext());
            loadingDialog.dialog.show();
            // The request runs on the computation scheduler, and the result comes back on the main
            // thread so the callback can touch views.
            CheckInApi.ApiHolder.api.addCheckIn(System.currentTimeMillis(), content).subscribeOn(Schedulers.computation()).map(new CheckInAddMapper(fragment)).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CheckInAddCallback(fragment, loadingDialog));
        } else {
            fragment.showToast(R.string.please_input_context);
        }
    }
}
