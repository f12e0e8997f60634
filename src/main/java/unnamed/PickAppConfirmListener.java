/*
 * Confirms an app choice on the app list screen: it closes the dialog, returns the chosen package
 * name to the caller in the "pkg" extra with result code -1, and finishes the activity while
 * removing its task.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.jalnezo.comm.widget.global.activity.AppListActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.Objects;

public final class PickAppConfirmListener implements CommAlertDialog.ButtonClickListener {
    public final AppListActivity activity;
    public final AppListActivity.AppEntry app;

    public PickAppConfirmListener(AppListActivity appListActivity, AppListActivity.AppEntry appEntry) {
        this.activity = appListActivity;
        this.app = appEntry;
    }

    @Override
    public final void onClick(CommAlertDialog commAlertDialog, View view) {
        AppListActivity appListActivity = this.activity;
        AppListActivity.AppEntry appEntry = this.app;
        Objects.requireNonNull(appListActivity);
        commAlertDialog.dialog.dismiss();
        // -1 is the value of Activity.RESULT_OK, which callers checking for success compare
        // against.
        appListActivity.setResult(-1, new Intent().putExtra("pkg", appEntry.packageName.toString()));
        appListActivity.finishAndRemoveTask();
    }
}
