/*
 * Dialog button handler that submits a check-in for the fragment's current item. It runs the
 * request off the main thread and maps the reply, then reports the outcome on the main thread
 * through an observer that also owns a new loading dialog.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CheckInSubmitClickListener implements CommAlertDialog.ButtonClickListener {
    public final CheckInDetailFragment.CheckInPreferenceFragment detailFragment;

    public CheckInSubmitClickListener(CheckInDetailFragment.CheckInPreferenceFragment detail) {
        this.detailFragment = detail;
    }

    @Override
    public void onClick(CommAlertDialog commAlertDialog, View view) {
        CheckInDetailFragment.CheckInPreferenceFragment fragment = detailFragment;
        LoadingDialog loadingDialog = new LoadingDialog(fragment.getContext());
        // The timestamp is taken at click time. The request runs on the io scheduler and only the
        // observer runs on the main thread, so only the observer should touch views.
        CheckInApi.ApiHolder.api.clickCheckIn(System.currentTimeMillis(), fragment.checkInItem.uid)
                .subscribeOn(Schedulers.io())
                .map(new CheckInResultMapper(fragment))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckInSubmitObserver(fragment, loadingDialog));
        // The dialog is dismissed right after subscribing, without waiting, because the request
        // runs asynchronously; the loading dialog handed to the observer covers the wait.
        commAlertDialog.dialog.dismiss();
    }
}
