/*
 * Sorts TimeListItem objects by creation time, oldest first.
 */
package unnamed;

import com.jalnezo.widget.time.bean.TimeListItem;

import java.util.Comparator;

public final class TimeListItemComparator3 implements Comparator {
    public static final TimeListItemComparator3 INSTANCE = new TimeListItemComparator3();

    @Override
    public final int compare(Object o1, Object o2) {
        TimeListItem item1 = (TimeListItem) o1;
        TimeListItem item2 = (TimeListItem) o2;
        // Only the sign of the difference matters: for example, 1000 against 2500 gives -1, and
        // equal times give 0.
        return item1.getCreateTime() - item2.getCreateTime() > 0L ? 1
                : item1.getCreateTime() - item2.getCreateTime() < 0L ? -1 : 0;
    }
}
