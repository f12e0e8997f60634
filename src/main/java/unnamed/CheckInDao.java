/*
 * Declares the storage operations for check-in items and their logs: insert, update, delete and
 * query by id, guid or state. The concrete subclass supplies the work behind them.
 */
package unnamed;

import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;
import com.jalnezo.widget.check.in.data.db.entities.CheckInLog;

import java.util.List;

public abstract class CheckInDao {

    // 插入 item
    public abstract void insertItem(CheckInItem item);

    public abstract void insertItems(List<CheckInItem> items);

    public abstract void deleteLogsByGuid(String guid);

    public abstract List<CheckInItem> getAllItems();


    public abstract void clearAll();


    /**
     * `CheckInClickMapper` calls this once for each successful check-in response, passing a log
     * built from the response data.
     */
    public abstract void insertLog(CheckInLog log);

    public abstract void updateItem(CheckInItem item);

    public abstract void updateItems(List<CheckInItem> items);

    public abstract void insertLogs(List<CheckInLog> logs);

    public abstract void clearLogs();

    public abstract void deleteItem(CheckInItem item);

    public abstract CheckInItem getItemById(String guid);

    public abstract List<CheckInLog> getLogsByItemId(String guid);

    public abstract List<CheckInItem> getItemsByState(int state);

    public abstract void updateItemField(String guid, String val);
}
