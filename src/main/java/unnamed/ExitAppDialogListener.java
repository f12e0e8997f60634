/*
 * Confirm handler for a dialog shown by the music app picker. It closes the dialog, returns the
 * chosen app's package name to the caller and ends the activity's task.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.jalnezo.comm.widget.global.activity.MusicAppActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.Objects;

public final class ExitAppDialogListener implements CommAlertDialog.ButtonClickListener {
    public final MusicAppActivity activity;

    public final MusicAppActivity.AppInfo appInfo;

    public ExitAppDialogListener(MusicAppActivity musicAppActivity, MusicAppActivity.AppInfo appInfo) {
        this.activity = musicAppActivity;
        this.appInfo = appInfo;
    }

    @Override
    public final void onClick(CommAlertDialog commAlertDialog, View view) {
        MusicAppActivity musicAppActivity = this.activity;
        MusicAppActivity.AppInfo appInfo = this.appInfo;
        Objects.requireNonNull(musicAppActivity);
        commAlertDialog.dialog.dismiss();
        // Sets RESULT_OK (−1) with the package under the "pkg" extra. This must happen before
        // finishing, or the caller gets no data.
        musicAppActivity.setResult(-1, new Intent().putExtra("pkg", appInfo.packageName.toString()));
        // Finishes the activity and also removes its task from recents.
        musicAppActivity.finishAndRemoveTask();
    }
}
