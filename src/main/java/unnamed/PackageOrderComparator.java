/*
 * Orders ResolveInfo entries by where their package name appears in a given list, and puts
 * packages not in the list after all listed ones.
 */
package unnamed;

import android.content.pm.ResolveInfo;

import java.util.Comparator;
import java.util.List;

public final class PackageOrderComparator implements Comparator {
    public final List packageOrder;

    public PackageOrderComparator(List list) {
        this.packageOrder = list;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        List list = this.packageOrder;
        ResolveInfo resolveInfo = (ResolveInfo) obj;
        ResolveInfo resolveInfo2 = (ResolveInfo) obj2;
        // A package missing from the list gets Integer.MAX_VALUE, so it sorts last; two missing
        // packages compare as equal.
        int indexOf = list.indexOf(resolveInfo.activityInfo.packageName);
        if (indexOf == -1) {
            indexOf = Integer.MAX_VALUE;
        }
        int indexOf2 = list.indexOf(resolveInfo2.activityInfo.packageName);
        if (indexOf2 == -1) {
            indexOf2 = Integer.MAX_VALUE;
        }
        // Both indices are between 0 and MAX_VALUE, so the difference cannot overflow; e.g.
        // indices 2 and MAX_VALUE give a negative result, so the listed package comes first.
        return indexOf - indexOf2;
    }
}
