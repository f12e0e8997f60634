package unnamed;

import com.jalnezo.widget.todo.db.entities.ToDoItem;

import java.util.List;

/**
 * Data access for to-do items, all keyed by group id.
 */
public abstract class ToDoDao {
    public abstract void save(final ToDoItem item);

    public abstract void insertAll(final List<ToDoItem> items);

    public abstract void update(final ToDoItem item);

    public abstract void delete(final ToDoItem item);

    public abstract List<ToDoItem> findByGroup(final String groupId);

    /**
     * The time argument is in the same units as the stored item times.
     */
    public abstract long countSince(final String groupId, final long time);

    public abstract long countByStatus(final String groupId, final int status);

    public abstract long countByGroup(final String groupId);

    public abstract void deleteById(final String id);

    /**
     * Returns the group's items due before the given time.
     */
    public abstract List<ToDoItem> findDueBefore(final String groupId, final long time);
}
