/*
 * Builds a two-button tips dialog telling the user a function needs sign-in. It is returned
 * unshown, so the caller decides when to display it. Both buttons dismiss the dialog first; the
 * second then starts the login Activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.login.LoginActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * Login prompt for screens that need a signed-in user (the wooden-fish ranking).
 */
public class MediaUtils2 {

    /**
     * A prompt saying the function needs login: cancel closes it, the second button opens the
     * login screen. The caller shows it.
     */
    public static CommAlertDialog createLoginDialog(final Context context) {
        // Passes false to the CommAlertDialog constructor, as the other dialogs in these files do.
        CommAlertDialog dialog = new CommAlertDialog(context, false);
        dialog.setTitle(R.string.tips);
        dialog.setMessage(R.string.fun_need_login);
        dialog.setFirstButton(R.string.cancel, new CommAlertDialog.ButtonClickListener() {
            @Override
            public void onClick(CommAlertDialog d, View view) {
                d.dialog.dismiss();
            }
        });
        dialog.setSecondButton(R.string.go_login, new CommAlertDialog.ButtonClickListener() {
            @Override
            public void onClick(CommAlertDialog d, View view) {
                d.dialog.dismiss();
                // FLAG_ACTIVITY_NEW_TASK lets the start work when the given context is not an
                // Activity, such as an application context.
                context.startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        return dialog;
    }
}
