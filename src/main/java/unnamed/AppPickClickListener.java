/*
 * When a listed app is tapped, shows a cancelable alert titled with the app's label that asks the
 * user to confirm the pick. Pressing the done button passes the activity and the app to
 * PickAppConfirmListener.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.activity.AppListActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.Objects;

public final class AppPickClickListener implements View.OnClickListener {
    public final AppListActivity.AppSectionAdapter host;
    public final AppListActivity.AppEntry app;

    public AppPickClickListener(AppListActivity.AppSectionAdapter host, AppListActivity.AppEntry app) {
        this.host = host;
        this.app = app;
    }

    @Override
    public final void onClick(View view) {
        AppListActivity.AppSectionAdapter appSectionAdapter = this.host;
        AppListActivity.AppEntry appEntry = this.app;
        AppListActivity appListActivity = appSectionAdapter.activity;
        // Throws a NullPointerException if the adapter has no activity, before any dialog is
        // built.
        Objects.requireNonNull(appListActivity);
        CommAlertDialog commAlertDialog = new CommAlertDialog(appListActivity, false);
        commAlertDialog.setTitle(appEntry.label);
        // The resource string is a format pattern, and the app label fills its placeholder.
        commAlertDialog.setMessage(String.format(appListActivity.getString(R.string.sure_pick_app_format), appEntry.label));
        commAlertDialog.dialog.setCancelable(true);
        commAlertDialog.dialog.setCanceledOnTouchOutside(true);
        commAlertDialog.setSecondButton(R.string.done, new PickAppConfirmListener(appListActivity, appEntry));
        commAlertDialog.dialog.show();
        // Set after show(), and it changes only the message text, not the title.
        commAlertDialog.binding.msg.setTypeface(null, Typeface.BOLD);
    }
}
