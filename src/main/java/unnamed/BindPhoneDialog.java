/*
 * Not a dialog object: show() starts BindActivity. No FLAG_ACTIVITY_NEW_TASK is added, so the
 * given context should be an Activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.example.raccoon.dialogwidget.app.activity.login.BindActivity;

/**
 * The bind-phone dialog: {@link BindActivity}, a dialog-like screen hosting
 * {@link BindPhoneDialogFragment}.
 */
public final class BindPhoneDialog {

    public final Context context;

    public BindPhoneDialog(Context context) {
        this.context = context;
    }

    public void show() {
        context.startActivity(new Intent(context, BindActivity.class));
    }
}
