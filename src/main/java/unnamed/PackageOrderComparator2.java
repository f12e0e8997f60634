/*
 * Orders resolved activities by where their package name sits in a given list, with packages not
 * in the list sorting last.
 */
package unnamed;

import android.content.pm.ResolveInfo;

import java.util.Comparator;
import java.util.List;

public final class PackageOrderComparator2 implements Comparator {
    public final List packageOrder;

    @Override
    public final int compare(Object obj, Object obj2) {
        List list = this.packageOrder;
        ResolveInfo resolveInfo = (ResolveInfo) obj;
        ResolveInfo resolveInfo2 = (ResolveInfo) obj2;
        int i = AppGridFragment.DEFAULT_FLAG;
        int indexOf = list.indexOf(resolveInfo.activityInfo.packageName);
        // Using Integer.MAX_VALUE for unlisted packages keeps the subtraction in range because
        // indices are never negative. A listed package at index 0 against an unlisted one gives 0
        // - MAX_VALUE. Two unlisted packages give 0, which keeps their relative order in a stable
        // sort.
        if (indexOf == -1) {
            indexOf = Integer.MAX_VALUE;
        }
        int indexOf2 = list.indexOf(resolveInfo2.activityInfo.packageName);
        if (indexOf2 == -1) {
            indexOf2 = Integer.MAX_VALUE;
        }
        return indexOf - indexOf2;
    }

    public PackageOrderComparator2(List list) {
        this.packageOrder = list;
    }
}
