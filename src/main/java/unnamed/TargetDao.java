/*
 * Abstract persistence contract for TargetItem records, addressed by id for deletion and grouped
 * by a type string for bulk loading and clearing.
 */
package unnamed;

import com.jalnezo.widget.target.db.entities.TargetItem;

import java.util.List;

public abstract class TargetDao {
    public abstract void insertTarget(TargetItem target);

    public abstract List<TargetItem> loadTargets(String type);

    public abstract void updateTarget(TargetItem target);

    public abstract void deleteTarget(String id);

    public abstract void clearTargets(String type);
}
