/*
 * Shared comparator that sorts TimeListItems by getDayNum in descending order; INSTANCE avoids
 * creating a new one for each sort.
 */
package unnamed;

import com.jalnezo.widget.time.bean.TimeListItem;

import java.util.Comparator;

public final class TimeListItemComparator2 implements Comparator {
    public static final TimeListItemComparator2 INSTANCE = new TimeListItemComparator2();

    @Override
    public final int compare(Object obj, Object obj2) {
        TimeListItem listItem = (TimeListItem) obj;
        TimeListItem listItem2 = (TimeListItem) obj2;
        // Subtracts the first item's dayNum from the second's. With 5 and 8 the difference is 3,
        // giving 1, so the item with 8 sorts first.
        long dayNum2 = (listItem2.getDayNum() - listItem.getDayNum());
        if (dayNum2 > 0) {
            return 1;
        }
        // A negative difference gives -1 and equal day numbers give 0, keeping equal items in
        // place for a stable sort.
        return dayNum2 < 0 ? -1 : 0;
    }

    public TimeListItemComparator2() {
    }
}
