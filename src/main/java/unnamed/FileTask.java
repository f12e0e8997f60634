/*
 * Runnable that deletes its file through UsageStatsUtils.delete when run, so the deletion can be
 * handed to another thread or executor.
 */
package unnamed;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import java.io.File;

public final class FileTask implements Runnable {
    public final File file;
    @Override
    public final void run() {
        File f = file;
        AppWidgetCenter center = AppWidgetCenter.instance;
        UsageStatsUtils.delete(f);
    }

    public FileTask(File file) {
        this.file = file;
    }
}
