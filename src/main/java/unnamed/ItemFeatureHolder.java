/*
 * Ties a WidgetViewHelper to a position and adds nothing to BasePositionedFeature.
 */
package unnamed;

public class ItemFeatureHolder extends BasePositionedFeature {
    public ItemFeatureHolder(WidgetViewHelper viewHelper, int position) {
        super(viewHelper, position);
    }
}
