package unnamed;

import com.jalnezo.widget.todo.db.entities.ToDoItem;

import java.util.List;

/**
 * Data access for to-do items, all keyed by group id.
 */
public abstract class ToDoDao {
    public abstract void insert(final ToDoItem item);

    public abstract void insertAll(final List<ToDoItem> items);

    public abstract void update(final ToDoItem item);

    public abstract void delete(final ToDoItem item);

    public abstract List<ToDoItem> queryItemsByKeyword(final String groupId);

    /**
     * Counts the group's items on one calendar day; the time argument is in the same units as the
     * stored item times.
     */
    public abstract long countByWidgetAndDay(final String groupId, final long time);

    public abstract long countByWidgetAndStatus(final String groupId, final int status);

    public abstract long countByWidget(final String groupId);

    public abstract void deleteBySerialId(final String id);

    /**
     * Returns the group's items of the given calendar time.
     */
    public abstract List<ToDoItem> queryItems(final String groupId, final long time);
}
