/*
 * Adds no behavior of its own and only passes the host and number on to BasePositionedFeature.
 */
package unnamed;

public class IndexedGroupDelegate extends BasePositionedFeature {
    public IndexedGroupDelegate(WidgetViewHelper host, int n) {
        super(host, n);
    }
}
