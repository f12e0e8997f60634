/*
 * Logs the refusal and calls finishAndRemoveTask, which ends the main activity and also drops its
 * task from the recent apps list.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;

/**
 * "Disagree" on the privacy overlay: nothing is stored and the app closes; the overlay shows
 * again on the next start.
 */
public final class PrivacyDeclineListener implements View.OnClickListener {

    public final MainActivity activity;

    public PrivacyDeclineListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LogUtils.info("privacy policy declined");
        activity.finishAndRemoveTask();
    }
}
