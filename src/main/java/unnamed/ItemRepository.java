/*
 * Abstract storage contract for WidgetSettings records: list all, find one, insert, update and
 * delete by position. The meaning of the int argument and of deleteById's return value is left to
 * implementations.
 */
package unnamed;

import java.util.List;

public abstract class ItemRepository {

    /**
     * 获取item
     */
    public abstract List<WidgetSettings> getItems();

    /**
     * 获取item
     */
    public abstract WidgetSettings findById(int position);

    /**
     * 添加item
     */
    public abstract void insert(WidgetSettings widget);

    /**
     * 删除item
     */
    public abstract void update(WidgetSettings widget);

    public abstract int deleteById(int position);
}
