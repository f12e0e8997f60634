/*
 * Abstract data-access contract for DownloadRecord rows: insert, delete, lookup by string id or
 * int type, list all, count, and delete all.
 */
package unnamed;

import java.util.List;

public abstract class WidgetItemDao {
    public abstract void insert(DownloadRecord note);

    public abstract void delete(DownloadRecord note);

    public abstract DownloadRecord findById(String id);

    public abstract List<DownloadRecord> findByType(int type);

    public abstract List<DownloadRecord> getAll();

    public abstract int count();

    public abstract void deleteAll();
}
