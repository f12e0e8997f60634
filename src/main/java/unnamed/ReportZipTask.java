/*
 * Builds a diagnostic report file and hands the outcome to the main handler. The file holds a
 * plain header (a text tag, format number 1, uid length, uid bytes) followed by a zip of the log
 * and widget folders, the files directory, settings and config as JSON, and app and system info.
 * The task lasts at least two seconds, then posts an export task with the file, or on any
 * exception posts an error toast.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.jni.RaccoonComm;
import com.dalsatec.core.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipOutputStream;

public final class ReportZipTask implements Runnable {
    public final ZipReporter reporter;
    public final LoadingDialogHelper callback;
    public final Activity activity;

    public ReportZipTask(ZipReporter reporter, LoadingDialogHelper callback, Activity activity) {
        this.reporter = reporter;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // elapsedRealtime is monotonic, so the minimum-duration check below is unaffected by
        // wall-clock changes.
        long startTime = SystemClock.elapsedRealtime();
        // External cache is preferred; internal cache is used when no external directory is
        // available.
        File outDir = UsageStatsUtils.getAppContext().getExternalCacheDir();
        if (outDir == null) {
            outDir = UsageStatsUtils.getAppContext().getCacheDir();
        }
        String cacheDir = outDir.getParentFile().getAbsolutePath();
        File filesDir = UsageStatsUtils.getAppContext().getExternalFilesDir(null);
        if (filesDir == null) {
            filesDir = UsageStatsUtils.getAppContext().getFilesDir();
        }
        File reportDir = new File(outDir, "report");
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        StringBuilder builder = new StringBuilder();
        // Name comes from local date and time to the second; two reports within one second share a
        // name, and the later one overwrites the earlier.
        builder.append("report_").append(format.format(new Date())).append(".dat");
        String zipFile = new File(reportDir, builder.toString()).getAbsolutePath();
        try {
            File report = new File(zipFile);
            File reportDirectory = report.getParentFile();
            // If the directory cannot be made, opening the stream below throws and the catch posts
            // the error toast.
            if (reportDirectory != null && !reportDirectory.exists()) {
                reportDirectory.mkdirs();
            }
            FileOutputStream fos = new FileOutputStream(report);
            String uid = RaccoonComm.getUid();
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            header.write("raccoon".getBytes(StandardCharsets.UTF_8));
            header.write(UsageStatsUtils.intToBytes(1));
            header.write(UsageStatsUtils.intToBytes(uid.length()));
            header.write(uid.getBytes(StandardCharsets.UTF_8));
            // Header bytes go straight to the file before the zip stream wraps it, so zip data
            // begins right after the header.
            fos.write(header.toByteArray());
            ZipOutputStream zos = new ZipOutputStream(fos);
            reporter.addFolder(zos, cacheDir, new File(outDir, "log")); // log文件
            reporter.addFolder(zos, cacheDir, new File(outDir, ".widget")); // widget文件
            reporter.addFolder(zos, filesDir.getParentFile().getAbsolutePath(), filesDir);
            reporter.addJsonFile(zos, "setting.json", AppSettings.settings); // 应用的Settings
            reporter.addJsonFile(zos, "config.json", ConfigStore.store); // 配置文件
            reporter.addAppInfo(zos); // 应用的信息
            reporter.addSystemInfo(zos); // 系统信息
            zos.close();
            LogUtils.info("zip report file end " + report.getAbsolutePath());
            // 整个打包过程至少耗时2秒
            long elapsed = SystemClock.elapsedRealtime() - startTime;
            // Example: a 700 ms build sleeps 1300 ms; a 2500 ms build does not sleep.
            if (elapsed < 2000L) {
                Thread.sleep(2000L - elapsed);
            }
            Runnable exportLogTask = new ExportLogTask(callback, activity, report);
            BaseApplication.mainHandler.post(exportLogTask);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error(e.getMessage());
            BaseApplication.mainHandler.post(new ExportErrorToast(callback, activity, e));
        }
    }
}
