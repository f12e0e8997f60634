package unnamed;

import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;

/**
 * One check-in item, with whether it is checked in and a timestamp.
 */
public class CheckInItemRow {
    public CheckInItem item;
    public boolean checkedIn;
    public long timestamp;
    /** Check-ins counted over all of the item's logs. */
    public long count;
}
