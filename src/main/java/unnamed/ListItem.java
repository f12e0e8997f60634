/*
 * Wraps a WidgetData for the grid; getWidgetType returns the card's column span from
 * getDiscoverSpanSize, not a type code.
 */
package unnamed;

/**
 * A widget kind in the catalogue grid.
 */
public class ListItem extends AbstractHolder {

    public final WidgetData widget;

    public ListItem(WidgetData widget) {
        this.widget = widget;
    }

    /**
     * Columns (of six) the kind's card takes.
     */
    public int getWidgetType() {
        return widget.getDiscoverSpanSize();
    }
}
