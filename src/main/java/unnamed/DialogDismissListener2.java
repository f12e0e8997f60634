/*
 * Closes the dialog given to the constructor when a CommAlertDialog button is pressed. The dialog
 * passed to onClick is not used, so the two must be the same for the tapped dialog to close.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.sentence.activity.LyricsActivity;

public final class DialogDismissListener2 implements CommAlertDialog.ButtonClickListener {
    public final CommAlertDialog dialog;

    public DialogDismissListener2(CommAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(CommAlertDialog commAlertDialog, View view) {
        CommAlertDialog target = this.dialog;
        int index = LyricsActivity.DEFAULT_INDEX;
        target.dialog.dismiss();
    }
}
