/*
 * On a click on a shortcut entry, opens a confirmation dialog titled with the shortcut's short
 * label. Its message is formatted from the app label and turned bold. The dialog can be cancelled
 * with back or an outside touch. Only the second button is set, and confirming passes this
 * listener and the shortcut to ShortcutConfirmListener.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.activity.PickShortcutActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public class PickAppClickListener implements View.OnClickListener {

    public final PickShortcutActivity.AppAdapter owner;
    public final ShortcutInfo app;

    public PickAppClickListener(PickShortcutActivity.AppAdapter owner, ShortcutInfo app) {
        this.owner = owner;
        this.app = app;
    }

    @Override
    public void onClick(View view) {
        //弹窗让用户确认
        CommAlertDialog dialog = new CommAlertDialog(owner.activity, false);
        dialog.setTitle(app.shortLabel);
        dialog.setMessage(String.format(owner.activity.getString(R.string.sure_pick_app_format), app.appLabel));
        dialog.dialog.setCancelable(true);
        dialog.dialog.setCanceledOnTouchOutside(true);
        final ShortcutInfo shortcut = this.app;
        dialog.setSecondButton(R.string.done, new ShortcutConfirmListener(this, shortcut));
        dialog.dialog.show();
        // The typeface is changed after show(), on the message view in the dialog's binding.
        dialog.binding.msg.setTypeface(null, Typeface.BOLD);
    }
}
