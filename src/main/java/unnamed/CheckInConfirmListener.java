package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;

public class CheckInConfirmListener implements CommAlertDialog.ButtonClickListener {
    public final EventRecord holder;
    public final CheckInDetailFragment fragment;

    public CheckInConfirmListener(CheckInDetailFragment fragment, EventRecord holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        // The replace runs on the IO scheduler; the loading action fires on subscribe and the
        // result is delivered on the main thread to update the fragment.
        CheckInRepository.Holder.INSTANCE.replaceCheckIn(holder.id, fragment.checkIn.uid)
                .subscribeOn(WorkSchedulers.IO)
                .doOnSubscribe(new CheckInLoadingAction(fragment))
                .observeOn(MainThreadSchedulers.get())
                .subscribe(new ReplaceCheckInObserver(fragment));
        // The dialog closes right away, without waiting for the replace to finish.
        dialog.dialog.dismiss();
    }
}
