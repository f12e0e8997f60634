/*
 * Passes its helper and view id straight to BasePositionedFeature.
 */
package unnamed;

public class PositionedFeature extends BasePositionedFeature {

    public PositionedFeature(WidgetViewHelper helper, int viewId) {
        super(helper, viewId);
    }
}
