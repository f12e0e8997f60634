/*
 * Closes the owner's alert dialog if it is still showing, first removing pending what=1 messages
 * from the owner's handler.
 */
package unnamed;

import android.app.AlertDialog;

public class DismissDialogTask implements Runnable {
    public final DialogHolder owner;

    public DismissDialogTask(DialogHolder dialogHolder) {
        this.owner = dialogHolder;
    }

    @Override
    public void run() {
        AlertDialog alertDialog = this.owner.dialog;
        if (alertDialog != null && alertDialog.isShowing()) {
            try {
                // If removing messages or dismissing throws, the exception is only logged, so the
                // code that posted this task never sees it.
                owner.handler.removeMessages(1);
                owner.dialog.dismiss();
            } catch (Exception e) {
                ColorUtils.logException(e);
            }
        }
    }
}
