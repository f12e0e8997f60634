/*
 * Test-screen button that reuses the static ExportLogsClickListener.exportLogs to zip the logs,
 * then opens the share sheet for the zip.
 */
package unnamed;

import android.view.View;
import com.dalsatec.core.utils.ToastUtils;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;

/**
 * Test: packs and shares the logs.
 */
public final class ExportLogClickListener implements View.OnClickListener {

    public final TestActivity activity;

    public ExportLogClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        java.io.File zip = ExportLogsClickListener.exportLogs(activity);
        // Null covers both a missing or empty log folder and a zip that failed to write; either
        // way only "no log" is shown.
        if (zip == null) {
            ToastUtils.show("no log", 0);
        } else {
            FileUtils.shareFile(activity, zip.getAbsolutePath());
        }
    }
}
