/*
 * Data access contract for TargetItemLog records grouped by a string key: query by key, insert one
 * or many, and delete or clear by key.
 */
package unnamed;

import com.jalnezo.widget.target.db.entities.TargetItemLog;

import java.util.List;

public abstract class TargetLogDao {

    public abstract List<TargetItemLog> queryByKey(String key);

    public abstract void insert(TargetItemLog item);

    public abstract void insertAll(List<TargetItemLog> items);

    public abstract void delete(String key);

    public abstract void clear(String key);
}
