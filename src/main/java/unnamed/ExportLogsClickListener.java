/*
 * Dialog button that zips the log folder and passes the zip to FileUtils.shareFile. The static
 * exportLogs is shared with the test screen. The whole zip is written before sharing starts.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.example.raccoon.dialogwidget.app.activity.main.profile.MainProfileFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.dalsatec.core.utils.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * "Export logs": packs the app's log files (the cache folder "log") into one zip and shares it,
 * so the user can send it with a bug report.
 */
public final class ExportLogsClickListener implements CommAlertDialog.ButtonClickListener {

    public final MainProfileFragment fragment;

    public ExportLogsClickListener(MainProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        // The dialog is dismissed before the zip is built, so it closes even when there is nothing
        // to share.
        dialog.dialog.dismiss();
        Context context = fragment.requireContext();
        File zip = exportLogs(context);
        if (zip == null) {
            ToastUtils.show("no log", Toast.LENGTH_SHORT);
            return;
        }
        FileUtils.shareFile(context, zip.getAbsolutePath());
    }

    /**
     * Zips the log folder into the cache folder; null when there are no logs.
     */
    public static File exportLogs(Context context) {
        // The external cache is preferred; when getExternalCacheDir returns null, the internal
        // cache is used, and the zip is written next to that log folder.
        File cacheDir = context.getExternalCacheDir() == null ? context.getCacheDir() : context.getExternalCacheDir();
        File[] logs = new File(cacheDir, "log").listFiles();
        // listFiles returns null when the folder is missing or is not a folder, and an empty
        // folder gives an empty array; both mean there are no logs.
        if (logs == null || logs.length == 0) {
            return null;
        }
        // The time in milliseconds gives each export its own file name, so an earlier zip is not
        // overwritten.
        File zip = new File(cacheDir, "raccoon_log_" + System.currentTimeMillis() + ".zip");
        byte[] buffer = new byte[8192];
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (File log : logs) {
                // Sub-folders are skipped; only plain files become entries, each named without any
                // path.
                if (!log.isFile()) {
                    continue;
                }
                out.putNextEntry(new ZipEntry(log.getName()));
                try (FileInputStream in = new FileInputStream(log)) {
                    int n;
                    // Copies in 8 KB chunks through one reused buffer until read returns -1 at the
                    // end of the file.
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                out.closeEntry();
            }
        } catch (Exception e) {
            // Any I/O error is logged and turned into null, which both callers treat the same as
            // having no logs.
            LogUtils.error("export logs error " + e.getMessage());
            return null;
        }
        // By this point try-with-resources has closed the zip stream, which writes the zip's
        // central directory, so the returned file is complete.
        return zip;
    }
}
