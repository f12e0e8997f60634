/*
 * Abstract data access contract for ItemInfo records: inserting, looking up by id, title or group,
 * listing pending or first items, deleting, counting and updating titles. Subclasses provide the
 * storage.
 */
package unnamed;

import java.util.List;

public abstract class ItemDao {
    public abstract void insert(ItemInfo item);

    public abstract void insertAll(List<ItemInfo> itemInfo);

    public abstract ItemInfo findById(String id);

    public abstract ItemInfo findByTitle(String title);

    public abstract List<ItemInfo> findPending();

    public abstract List<ItemInfo> findAll();

    public abstract List<ItemInfo> findByGroup(String groupName);

    public abstract void deleteById(String id);

    public abstract void deleteAll(List<ItemInfo> items);

    public abstract int count();

    public abstract int countUncategorized();

    public abstract void updateTitle(String id, String title);

    public abstract ItemInfo findFirst();
}
