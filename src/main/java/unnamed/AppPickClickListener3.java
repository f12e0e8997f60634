/*
 * Handles a tap on an app entry in the adapter's list by building a confirmation dialog about that
 * app. The dialog is titled with the app name, and its message puts the same name into the
 * sure_pick_app_format string. Its second button, labelled done, hands the activity and the chosen
 * app to ExitAppDialogListener.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.activity.MusicAppActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.Objects;

public final class AppPickClickListener3 implements View.OnClickListener {
    public final MusicAppActivity.AppListAdapter activityRef;
    public final MusicAppActivity.AppInfo item;

    public AppPickClickListener3(MusicAppActivity.AppListAdapter activityRef, MusicAppActivity.AppInfo item) {
        this.activityRef = activityRef;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        MusicAppActivity.AppListAdapter adapter = this.activityRef;
        MusicAppActivity.AppInfo appInfo = this.item;
        MusicAppActivity activity = adapter.activity;
        // Throws NullPointerException if the adapter has no activity, before any dialog is built.
        Objects.requireNonNull(activity);
        CommAlertDialog commAlertDialog = new CommAlertDialog(activity, false);
        commAlertDialog.setTitle(appInfo.appName);
        commAlertDialog.setMessage(String.format(activity.getString(R.string.sure_pick_app_format),appInfo.appName));
        // Both back and a tap outside the dialog close it.
        commAlertDialog.dialog.setCancelable(true);
        commAlertDialog.dialog.setCanceledOnTouchOutside(true);
        commAlertDialog.setSecondButton(R.string.done, new ExitAppDialogListener(activity,appInfo));
        commAlertDialog.dialog.show();
        // The bold typeface is applied after show(), once the dialog has been displayed.
        commAlertDialog.binding.msg.setTypeface(null, Typeface.BOLD);
    }
}
