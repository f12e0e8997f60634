/*
 * Orders app entries by their letter field, then by the text of their app name within the same
 * letter; the shared INSTANCE holds no state, so one object serves every sort.
 */
package unnamed;

import com.jalnezo.comm.widget.global.activity.MusicAppActivity;

import java.util.Comparator;
import java.util.Set;

public final class MusicItemComparator implements Comparator {
    public static final MusicItemComparator INSTANCE = new MusicItemComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        MusicAppActivity.AppInfo appInfo = (MusicAppActivity.AppInfo) obj;
        MusicAppActivity.AppInfo appInfo2 = (MusicAppActivity.AppInfo) obj2;
        Set<String> set = MusicAppActivity.hiddenPackages;
        // Letters are compared with == and <, and equal letters fall back to String.compareTo on
        // the names, which is case-sensitive.
        if (appInfo2.letter == appInfo.letter) {
            return appInfo.appName.toString().compareTo(appInfo2.appName.toString());
        }
        if (appInfo2.letter < appInfo.letter) {
            return 1;
        }
        return -1;
    }
}
