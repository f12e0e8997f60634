/*
 * Dialog button callback that logs, starts the login activity by explicit class name inside the
 * package that UsageStatsUtils reports, and then dismisses the dialog it was built with.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

public final class LoginRedirectListener implements CommAlertDialog.ButtonClickListener {
    public final Context context;
    public final CommAlertDialog dialog;

    public LoginRedirectListener(Context context, CommAlertDialog commAlertDialog) {
        this.context = context;
        this.dialog = commAlertDialog;
    }

    @Override
    public final void onClick(CommAlertDialog commAlertDialog, View view) {
        Context ownerContext = this.context;
        CommAlertDialog ownerDialog = this.dialog;
        LogUtils.info("to login");
        Intent intent = new Intent();
        // The activity is named by a string, so renaming or moving that class breaks this launch
        // at run time rather than at compile time.
        intent.setClassName(UsageStatsUtils.getPackageName(), "com.example.raccoon.dialogwidget.app.activity.login.LoginActivity");
        ownerContext.startActivity(intent);
        // Dismisses the stored dialog, not the one passed to onClick.
        ownerDialog.dialog.dismiss();
    }
}
