/*
 * Handles the confirm button of the check-in note dialog by sending a non-empty note to the
 * check-in API as the item's new title. A loading dialog and a success action are wired into the
 * request, and the input dialog then closes.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;
import com.dalsatec.core.utils.ToastUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class CheckInNoteSubmitListener implements CommAlertDialog.ButtonClickListener {
    public final CheckInDetailFragment.CheckInPreferenceFragment fragment;
    public final CommAlertDialog dialog;

    public CheckInNoteSubmitListener(CheckInDetailFragment.CheckInPreferenceFragment fragment, CommAlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(CommAlertDialog dialog1, View view) {
        CheckInDetailFragment.CheckInPreferenceFragment fragment = this.fragment;
        String note = this.dialog.binding.txtEt.getText().toString();

        // An empty note only shows a toast, and the input dialog stays open.
        if (!TextUtils.isEmpty(note)) {
            LoadingDialog loadingDialog = new LoadingDialog(fragment.getContext());

            // The request and the doOnNext action run on the computation scheduler; the subscriber
            // runs on the main thread.
            CheckInApi.ApiHolder.api.editCheckInTitle(fragment.checkInItem.uid, note)
                    .subscribeOn(Schedulers.computation())
                    .doOnNext(new CheckInSuccessAction(fragment, note))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CheckInSubscriberCallback(fragment, loadingDialog, note));

            // Dismissed right after subscribing, without waiting for the request to finish.
            this.dialog.dialog.dismiss();
        } else {
            ToastUtils.showRes(R.string.please_input_context);
        }
    }
}
