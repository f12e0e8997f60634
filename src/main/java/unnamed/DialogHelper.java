/*
 * Wraps a CommAlertDialog built for the given activity; show() displays its inner dialog and
 * returns this so calls can be chained.
 */
package unnamed;

import android.app.Activity;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public class DialogHelper {

    public final CommAlertDialog dialog;
    public final Activity activity;

    public DialogHelper(Activity activity) {
        this.activity = activity;
        dialog = new CommAlertDialog(activity, false);
    }

    public DialogHelper show() {
        dialog.dialog.show();
        return this;
    }
}
