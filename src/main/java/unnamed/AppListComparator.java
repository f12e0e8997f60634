/*
 * Sorts app list entries with a singleton comparator; both arguments are cast to
 * AppListActivity.AppEntry, so any other element type throws ClassCastException.
 */
package unnamed;

import com.jalnezo.comm.widget.global.activity.AppListActivity;

import java.util.Comparator;

// Orders entries by initial, then by label.
public final class AppListComparator implements Comparator {
    public static final AppListComparator INSTANCE = new AppListComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        AppListActivity.AppEntry appEntry = (AppListActivity.AppEntry) obj;
        AppListActivity.AppEntry appEntry2 = (AppListActivity.AppEntry) obj2;
        int i = AppListActivity.initialFlag;
        char initialB = appEntry2.initial;
        char initialA = appEntry.initial;
        // Equal initials fall back to case-sensitive String.compareTo on labels; otherwise entries
        // go in ascending char order, so 'A' against 'B' returns -1.
        if (initialB == initialA) {
            return appEntry.label.toString().compareTo(appEntry2.label.toString());
        }
        if (initialB < initialA) {
            return 1;
        }
        return -1;
    }
}
