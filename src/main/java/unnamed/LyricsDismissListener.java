/*
 * Shared button listener for CommAlertDialog that closes the alert by dismissing its inner dialog
 * field whenever the button is clicked.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.sentence.activity.LyricsActivity;

public final class LyricsDismissListener implements CommAlertDialog.ButtonClickListener {
    public static final LyricsDismissListener INSTANCE = new LyricsDismissListener();

    @Override
    public final void onClick(CommAlertDialog commAlertDialog, View view) {
        int i = LyricsActivity.REQUEST_CODE;
        commAlertDialog.dialog.dismiss();
    }
}
