/*
 * BasePositionedFeature bound to a view id, adding nothing to its parent.
 */
package unnamed;

public class IdViewWrapper extends BasePositionedFeature {

    public IdViewWrapper(WidgetViewHelper ui, int id) {
        super(ui, id);
    }

}
