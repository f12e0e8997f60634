/*
 * Implemented per widget kind; catalogue pages read the class and card span from it.
 */
package unnamed;

/**
 * A widget kind as the catalogues list it: its class and the columns its card spans.
 */
public interface WidgetData {

    Class<? extends WidgetBase> getWidgetClass();

    int getDiscoverSpanSize();
}
