/*
 * Orders clipboard items newest first by createTime, and equal times compare as 0. E.g. with times
 * 5 and 9, compare returns 1, so the item at 9 comes first.
 */
package unnamed;

import com.jalnezo.widget.clipboard.data.ClipboardItem;

import java.util.Comparator;

public final class ClipboardTimeComparator implements Comparator {
    public static final ClipboardTimeComparator INSTANCE = new ClipboardTimeComparator();

    @Override
    public final int compare(Object value1, Object value2) {
        ClipboardItem copy = (ClipboardItem) value1;
        ClipboardItem of = (ClipboardItem) value2;

        if (copy.getCreateTime() == of.getCreateTime()) {
            return 0;
        } else {
            return Long.compare(of.getCreateTime(), copy.getCreateTime());
        }
    }
}
