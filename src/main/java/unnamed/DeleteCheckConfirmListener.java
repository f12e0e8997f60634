/*
 * Builds the delete chain. The request runs on the io scheduler, the local cleanup in
 * CheckInResponseMapper also runs off the main thread, and the results are observed on the main
 * thread by CheckInSubscriber2, which receives the loading dialog.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Confirmed delete: asks the server to delete the check-in; on success CheckInResponseMapper drops
 * it and its logs locally, and CheckInSubscriber2 reports and closes the screen.
 */
public final class DeleteCheckConfirmListener implements CommAlertDialog.ButtonClickListener {
    public final CheckInDetailFragment.CheckInPreferenceFragment fragment;

    public DeleteCheckConfirmListener(CheckInDetailFragment.CheckInPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        LoadingDialog loadingDialog = new LoadingDialog(fragment.getContext());
        // map comes before observeOn, so the mapper's local deletes run on the io thread and not
        // the UI thread.
        CheckInApi.ApiHolder.api.deleteCheckIn(fragment.checkInItem.uid)
                .subscribeOn(Schedulers.io())
                .map(new CheckInResponseMapper(fragment))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckInSubscriber2(fragment, loadingDialog));
        // The confirm dialog closes at once; what follows is left to CheckInSubscriber2 and the
        // loading dialog handed to it.
        dialog.dialog.dismiss();
    }
}
