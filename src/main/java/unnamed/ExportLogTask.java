/*
 * Runs after a log export: it closes the loading dialog and, only if that dialog was still
 * showing, opens a result dialog with the exported file's path, a close button and a send-log
 * button.
 */
package unnamed;

import android.app.Activity;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.io.File;

public final class ExportLogTask implements Runnable {
    public final LoadingDialogHelper helper;
    public final Activity activity;
    public final File file;

    @Override
    public final void run() {
        LoadingDialogHelper loadingDialogHelper = helper;
        Activity activity2 = activity;
        final File file2 = file;

        // Read before dismiss, which would otherwise change the answer; if the loading dialog was
        // already gone, no result dialog is shown.
        boolean isShowing = loadingDialogHelper.dialog.isShowing();
        loadingDialogHelper.dismiss();
        if (isShowing) {
            CommAlertDialog commAlertDialog = new CommAlertDialog(activity2, false);
            commAlertDialog.setTitle2(R.string.export_ok);
            commAlertDialog.setMessage2(file2.getAbsolutePath());
            commAlertDialog.setFirstButtonText(R.string.close);
            commAlertDialog.setFirstButtonListener(DialogDismissClickListener.instance);
            commAlertDialog.setSecondButtonText(R.string.send_log);
            commAlertDialog.setSecondButtonListener(new SendLogClickListener(activity2, file2));
            // The back key can close the result dialog, but a touch outside it cannot.
            commAlertDialog.dialog.setCancelable(true);
            commAlertDialog.dialog.setCanceledOnTouchOutside(false);
            commAlertDialog.dialog.show();
        }
    }

    public ExportLogTask(LoadingDialogHelper loadingDialogHelper, Activity activity2, File file2) {
        this.helper = loadingDialogHelper;
        this.activity = activity2;
        this.file = file2;
    }
}
