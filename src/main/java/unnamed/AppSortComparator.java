/*
 * Orders app entries by their letter field, then by app name within the same letter; one shared
 * instance serves every sort.
 */
package unnamed;

import com.jalnezo.comm.widget.global.activity.MultipleAppActivity;

import java.util.Comparator;

public final class AppSortComparator implements Comparator {
    public static final AppSortComparator INSTANCE = new AppSortComparator();
    @Override
    public final int compare(Object obj, Object obj2) {
        MultipleAppActivity.AppInfo appInfo = (MultipleAppActivity.AppInfo) obj;
        MultipleAppActivity.AppInfo appInfo2 = (MultipleAppActivity.AppInfo) obj2;
        int i = MultipleAppActivity.DEFAULT_FLAG;
        // An entry with a lower letter value comes first; equal letters fall back to a
        // case-sensitive String.compareTo of the names.
        return appInfo2.letter == appInfo.letter ? appInfo.appName.compareTo(appInfo2.appName) : appInfo2.letter < appInfo.letter ? 1 : -1;
    }
}
