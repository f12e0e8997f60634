/*
 * Preference click handler on the check-in detail screen. A confirm dialog starts the finish
 * request on the io scheduler. onFinished checks the answer and updates the local database on that
 * thread. CheckInFinishSubscriber then gets the result or the error on the main thread. The local
 * item changes only after the server reports success.
 */
package unnamed;

import com.jalnezo.comm.widget.global.extend.HandleException;
import androidx.preference.Preference;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.check.in.data.bean.CheckInFinishResp;
import com.jalnezo.widget.check.in.data.db.CheckInDatabase;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Tapping the finish-time row asks for confirmation, then finishes the check-in on the server;
 * on success the item is stored locally as finished now (status 1), and CheckInFinishSubscriber
 * shows the result.
 */
public final class FinishCheckClickListener implements Preference.OnPreferenceClickListener {
    public final CheckInDetailFragment.CheckInPreferenceFragment fragment;

    public FinishCheckClickListener(CheckInDetailFragment.CheckInPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // A new confirm dialog is built for each click, titled with the preference's title.
        CommAlertDialog dialog = new CommAlertDialog(fragment.getContext(), false);
        dialog.setTitle(preference.getTitle());
        dialog.setFirstButton(R.string.cancel, new DismissListener4(fragment));
        dialog.setSecondButton(R.string.ok, (d, v) -> {
            // The loading dialog is created here and handed to the subscriber; this class neither
            // shows nor closes it.
            LoadingDialog loadingDialog = new LoadingDialog(fragment.getContext());
            // The uid of the item being shown identifies the check-in on the server.
            CheckInApi.ApiHolder.api.finishCheckIn(fragment.checkInItem.uid)
                    .subscribeOn(Schedulers.io())
                    .map(this::onFinished)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CheckInFinishSubscriber(fragment, loadingDialog));
            // The confirm dialog closes at once; the request continues and reports through the
            // subscriber.
            d.dialog.dismiss();
        });
        dialog.dialog.show();
        // Returning true marks the click as handled.
        return true;
    }

    /**
     * Runs on the io thread: a failed call throws, a finished one is stored locally.
     */
    public CheckInFinishResp onFinished(Response<CheckInFinishResp> response) {
        CheckInFinishResp body = response.body();
        // A non-200 status or a null body throws HandleException built from the error body; thrown
        // inside map, it reaches the subscriber's onError and nothing is stored.
        if (response.code() != 200 || body == null) {
            throw new HandleException(response.errorBody());
        }
        // HTTP 200 with a nonzero code is treated as a refusal; its message becomes a
        // RuntimeException for the subscriber.
        if (body.getCode() != 0) {
            throw new RuntimeException(body.getMsg());
        }
        // The finish time is the device's current time, set on the same item object the fragment
        // holds before it is written to the database.
        fragment.checkInItem.finishTime = System.currentTimeMillis();
        fragment.checkInItem.status = 1;
        // Runs on the io thread as part of map, so the database write stays off the main thread.
        CheckInDatabase.getDatabase().getCheckInDao().updateItem(fragment.checkInItem);
        return body;
    }
}
