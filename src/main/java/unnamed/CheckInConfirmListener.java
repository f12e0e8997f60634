package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CheckInConfirmListener implements CommAlertDialog.ButtonClickListener {
    public final EventRecord holder;
    public final CheckInDetailFragment fragment;

    public CheckInConfirmListener(CheckInDetailFragment fragment, EventRecord holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        // The replace runs on the IO scheduler; the loading action fires on subscribe, the stored
        // log is written by the mapper, and the result is delivered on the main thread to update the fragment.
        CheckInApi.ApiHolder.api.replaceCheckIn(holder.timestamp, fragment.checkInItem.uid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new CheckInLoadingAction(fragment))
                .map(new CheckInResultMapper(fragment))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckInSubscriber(fragment));
        // The dialog closes right away, without waiting for the replace to finish.
        dialog.dialog.dismiss();
    }
}
