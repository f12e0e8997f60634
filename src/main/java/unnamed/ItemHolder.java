/*
 * Wraps a single Item; the source given to the constructor is not kept.
 */
package unnamed;

public class ItemHolder {
    public final ItemHolder.Item item;

    public ItemHolder(ItemHolder.Item item, ItemSource source) {
        this.item = item;
    }

    public static class Item {
    }
}
