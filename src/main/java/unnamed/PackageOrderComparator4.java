/*
 * Orders ResolveInfo entries by where their package name appears in a given list. Packages missing
 * from the list sort after every listed one.
 */
package unnamed;

import android.content.pm.ResolveInfo;

import java.util.Comparator;
import java.util.List;

public final class PackageOrderComparator4 implements Comparator {
    public final List packageOrder;

    @Override
    public final int compare(Object obj, Object obj2) {
        List packageOrder2 = this.packageOrder;
        ResolveInfo app1 = (ResolveInfo) obj;
        ResolveInfo app2 = (ResolveInfo) obj2;
        int pos1 = packageOrder2.indexOf(app1.activityInfo.packageName);
        if (pos1 == -1) {
            pos1 = Integer.MAX_VALUE;
        }
        int pos2 = packageOrder2.indexOf(app2.activityInfo.packageName);
        if (pos2 == -1) {
            pos2 = Integer.MAX_VALUE;
        }
        // Both values lie between 0 and Integer.MAX_VALUE, so the difference cannot overflow. Two
        // unlisted packages compare as equal.
        return pos1 - pos2;
    }

    public PackageOrderComparator4(List packageOrder2) {
        this.packageOrder = packageOrder2;
    }
}
