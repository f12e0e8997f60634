/*
 * Abstract data-access contract for WidgetConfigData records: single-row insert, update and
 * delete, batch update, lookup by group with or without a page number, and lookup or deletion by
 * string id.
 */
package unnamed;

import java.util.List;

public abstract class RecordDao {
    public abstract void insert(WidgetConfigData insts);

    public abstract void delete(WidgetConfigData insts);

    public abstract void update(WidgetConfigData insts);

    public abstract void updateAll(List<WidgetConfigData> insts);

    public abstract List<WidgetConfigData> findByGroup(String planId);

    public abstract List<WidgetConfigData> findByGroupAndPage(String planId, int page);

    public abstract WidgetConfigData findById(String id);

    public abstract void deleteById(String id);
}
