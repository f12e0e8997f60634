/*
 * Single-method callback; implementations receive the item together with the measurer to use for
 * it.
 */
package unnamed;

/**
 * Measures an item's text and gives it its starting place in the lane (TextItemLayouter).
 */
public interface TextLayouter {
    void layoutText(TabItem item, ChainMeasurer measurer);
}
