/*
 * Orders TimeListItem objects by ascending getDayNum.
 */
package unnamed;

import com.jalnezo.widget.time.bean.TimeListItem;

import java.util.Comparator;

public final class TimeListItemComparator implements Comparator {
    public static final TimeListItemComparator INSTANCE = new TimeListItemComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        // Returns only the sign of the long difference, since casting it to int could lose or flip
        // it for large gaps.
        long dayNum = ((TimeListItem) obj).getDayNum() - ((TimeListItem) obj2).getDayNum();
        if (dayNum > 0) {
            return 1;
        }
        if (dayNum < 0) {
            return -1;
        }
        return 0;
    }
}
