/*
 * Sums addNum over every log stored for targetItem and turns the sum into a whole-number
 * percentage of targetNum.
 */
package unnamed;

import com.jalnezo.widget.target.db.TargetWidgetDatabase;
import com.jalnezo.widget.target.db.entities.TargetItem;
import com.jalnezo.widget.target.db.entities.TargetItemLog;

import java.util.List;

public class TargetProgressCalculator {

    public TargetItem targetItem;
    public List<TargetItemLog> logs;
    public long addedTotal = 0;
    public long percent = 0;

    public void calculateProgress() {
        // targetItem must be set before this is called.
        logs = TargetWidgetDatabase.getInstance().getTargetItemLogDao().queryByKey(targetItem.id);
        for (TargetItemLog log : logs) {
            addedTotal += log.addNum;
        }
        if (addedTotal != 0) {
            float fv = (float) addedTotal / targetItem.targetNum;
            // The result is truncated: 7 added of 9 gives 0.777… × 100 = 77, not 78. Going past
            // the target gives more than 100, and a zero sum leaves percent at 0.
            int value = (int) (fv * 100);
            percent = value;
        }
    }
}
