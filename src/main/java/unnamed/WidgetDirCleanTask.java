/*
 * Deletes folders under a ".widget" directory that match no widget in the given list. The base is
 * the app's external files directory, or the internal files directory when external returns null.
 * A child folder is kept only if some WidgetSettings title equals its name; any other folder is
 * removed through UsageStatsUtils.delete.
 */
package unnamed;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class WidgetDirCleanTask implements Runnable {
    public final AppWidgetCenter center;
    public final List widgets;

    @Override
    public final void run() {
        AppWidgetCenter appWidgetCenter = this.center;
        List widgets = this.widgets;
        File externalFilesDir = appWidgetCenter.context.getExternalFilesDir(null);
        if (externalFilesDir == null) {
            externalFilesDir = appWidgetCenter.context.getFilesDir();
        }
        File file = new File(externalFilesDir, ".widget");
        // If the directory is missing, is a plain file, or its listing returns null, nothing is
        // deleted.
        if (file.exists() && file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("childWidgetDir=").append(file2.getAbsolutePath());
                    String sb2 = sb.toString();
                    LogUtils.info(sb2);
                    Iterator iter = widgets.iterator();
                    WidgetSettings tag = null;
                    while (true) {
                        if (!iter.hasNext()) {
                            break;
                        }
                        WidgetSettings next = (WidgetSettings) iter.next();
                        // Exact, case-sensitive comparison of the title with the folder name; the
                        // first matching entry stops the search.
                        if (next.title.equals(file2.getName())) {
                            tag = next;
                            break;
                        }
                    }

                    // Example: with widgets titled "a" and "b" and folders a, b and c, only c is
                    // deleted.
                    if (tag == null) {
                        UsageStatsUtils.delete(file2);
                    } else {
                        LogUtils.info("has widget system widget id=" + tag.widthCells);
                    }
                }
            }
        }
    }

    public WidgetDirCleanTask(AppWidgetCenter appWidgetCenter, List list) {
        this.center = appWidgetCenter;
        this.widgets = list;
    }
}
