/*
 * Positioned feature that only passes its helper and default position to BasePositionedFeature.
 */
package unnamed;

public class IndexedWrapper extends BasePositionedFeature {

    public IndexedWrapper(WidgetViewHelper helper, int defaultPosition) {
        super(helper, defaultPosition);
    }
}
