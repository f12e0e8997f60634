/*
 * Orders resolved activities by where their package name appears in a given list. Packages not in
 * the list sort after all listed ones.
 */
package unnamed;

import android.content.pm.ResolveInfo;

import java.util.Comparator;
import java.util.List;

public final class PackagePriorityComparator implements Comparator {
    public final List order;

    @Override
    public final int compare(Object first, Object second) {
        List order = this.order;
        ResolveInfo resolveInfo = (ResolveInfo) first;
        ResolveInfo resolveInfo2 = (ResolveInfo) second;
        int indexOf = order.indexOf(resolveInfo.activityInfo.packageName);
        // A package missing from the list gets the largest rank. With order [a, b], compare(a, c)
        // is 0 minus Integer.MAX_VALUE, which is negative, so a comes first. Two unlisted packages
        // compare equal.
        if (indexOf == -1) {
            indexOf = Integer.MAX_VALUE;
        }
        int indexOf2 = order.indexOf(resolveInfo2.activityInfo.packageName);
        if (indexOf2 == -1) {
            indexOf2 = Integer.MAX_VALUE;
        }
        // Both ranks are zero or more, so the difference stays within int range.
        return indexOf - indexOf2;
    }

    public PackagePriorityComparator(List list) {
        this.order = list;
    }
}
