package unnamed;

import java.util.Comparator;

/**
 * Order of the quadrant to-dos: by their list position ("list_sort", kept in height), then by
 * creation time.
 */
public final class ItemComparator {
    /**
     * Integer.compare avoids subtraction overflow; with equal sort positions the older item comes
     * first, e.g. two items at 2 created at 500 and 300 sort as 300, then 500.
     */
    public static final Comparator<WidgetConfigData> ORDER = (a, b) -> {
        int bySort = Integer.compare(a.height, b.height);
        return bySort != 0 ? bySort : Long.compare(a.createdAt, b.createdAt);
    };

    private ItemComparator() {
    }
}
