/*
 * Shares an exported log file through FileUtils when its button in the CommAlertDialog is tapped,
 * then dismisses that dialog.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.io.File;

/**
 * "Send log" button of the export result dialog: shares the exported log file, then closes the
 * dialog.
 */
public final class SendLogClickListener implements CommAlertDialog.ButtonClickListener {
    public final Activity activity;
    public final File file;

    public SendLogClickListener(Activity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void onClick(CommAlertDialog dialog, View view) {
        // The share is started before the dialog closes, and it receives the file's absolute path
        // as a string.
        FileUtils.shareFile(activity, file.getAbsolutePath());
        dialog.dialog.dismiss();
    }
}
