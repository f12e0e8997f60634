package unnamed;

import android.content.pm.ResolveInfo;

import java.util.Comparator;
import java.util.List;

/**
 * Orders activities by their package's position in packageOrder. Unlisted packages go last.
 */
public final class PackageOrderComparator3 implements Comparator<ResolveInfo> {
    public final List<String> packageOrder;

    public PackageOrderComparator3(List<String> packageOrder) {
        this.packageOrder = packageOrder;
    }

    @Override
    public int compare(ResolveInfo o1, ResolveInfo o2)
    {
        int index1 = packageOrder.indexOf(o1.activityInfo.packageName);
        if(index1 == -1) {
            index1 = Integer.MAX_VALUE; // Not in the list, so sort at the end
        }
        int index2 = packageOrder.indexOf(o2.activityInfo.packageName);
        if(index2 == -1) {
            index2 = Integer.MAX_VALUE; // Not in the list, so sort at the end
        }
        // Indices are never negative, so this difference cannot overflow. Two unlisted packages
        // compare equal.
        return index1 - index2;
    }
}
