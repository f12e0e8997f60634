/*
 * Declares the widget_store operations: a lookup of one value by serial id and key, an insert that
 * replaces, and bulk deletes or a serial rename that return an int count.
 */
package unnamed;

/**
 * Access to the widget_store table: one text value per (serial id, key) of a widget.
 */
public abstract class StoreDao {

    /** The record of the key under the widget's serial id, or null. */
    public abstract WidgetRecord query(String serialId, String key);

    /** Stores the record; an existing value of the same serial id and key is replaced. */
    public abstract void insert(WidgetRecord record);

    /** Removes the values of the widget placed under this system widget id. */
    public abstract int deleteByWidgetId(int systemWidgetId);

    /**
     * Removes every value stored under this serial id.
     */
    public abstract int deleteBySerial(String serialId);

    /** Moves every value of oldSerial to newSerial. */
    public abstract int updateSerial(String oldSerial, String newSerial);
}
