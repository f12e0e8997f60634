/*
 * Single-method callback through which a tapped TabItem reaches its receiver.
 */
package unnamed;

/**
 * Told when a {@link TabItem} is tapped.
 */
public interface TabItemListener {
    void onItemClick(TabItem item);
}
