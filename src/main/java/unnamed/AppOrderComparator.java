/*
 * Sorts app items so that apps in the activity's selectedApps list come first, in that list's
 * order, and every unselected app comes after them.
 */
package unnamed;

import com.jalnezo.comm.widget.global.activity.SortMultipleAppActivity;

import java.util.Comparator;

public final class AppOrderComparator implements Comparator<SortMultipleAppActivity.AppItem> {

    public final SortMultipleAppActivity activity;

    public AppOrderComparator(SortMultipleAppActivity sortMultipleAppActivity) {
        this.activity = sortMultipleAppActivity;
    }

    @Override
    public final int compare(SortMultipleAppActivity.AppItem appItem, SortMultipleAppActivity.AppItem appItem2) {
        SortMultipleAppActivity sortMultipleAppActivity = this.activity;
        SortMultipleAppActivity.AppItem appItem3 = appItem;
        SortMultipleAppActivity.AppItem appItem4 = appItem2;
        // An app missing from selectedApps gets Integer.MAX_VALUE, so it sorts after every
        // selected app.
        int iIndexOf = sortMultipleAppActivity.selectedApps.indexOf(appItem3.packageName);
        if (iIndexOf == -1) {
            iIndexOf = Integer.MAX_VALUE;
        }
        int iIndexOf2 = sortMultipleAppActivity.selectedApps.indexOf(appItem4.packageName);
        // With selectedApps = [x, y], comparing y to x gives 1 - 0 = 1, so x sorts first. Two
        // unselected apps give MAX_VALUE - MAX_VALUE = 0 and count as equal.
        return iIndexOf - (iIndexOf2 != -1 ? iIndexOf2 : Integer.MAX_VALUE);
    }
}
