/*
 * Orders TextValueHolder items by separator character first, then by name among items with the
 * same separator.
 */
package unnamed;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    public static final SortKeyComparator INSTANCE = new SortKeyComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        TextValueHolder holder1 = (TextValueHolder) o1;
        TextValueHolder holder2 = (TextValueHolder) o2;
        char separator2 = holder2.separator;
        char separator1 = holder1.separator;

        // For example, separators 'A' and 'B' put the 'A' item first whatever the names; with
        // equal separators, the names decide with String.compareTo.
        return separator2 == separator1 ? holder1.name.compareTo(holder2.name) : separator2 < separator1 ? 1 : -1;
    }
}
