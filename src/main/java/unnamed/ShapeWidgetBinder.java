/*
 * Builds the widget's view tree as Java objects: fixed background, layout and wrap-content
 * features, then a chain of shape and image views, each created from the one before it. All of
 * them share the same WidgetViewHelper host, which getHolder returns, and the map keyed by view id
 * collects the widgets.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;
import java.util.Map;

public class ShapeWidgetBinder implements HolderProvider {

    public final Map<Integer, ? super BasePositionedFeature> widgetsById;
    public final WidgetViewHelper host;
    public PositionedFeature backgroundWidget;
    public PositionedFeature bgLayoutWidget;
    public PositionedFeature wrapContentWidget;
    public RemoteImageView shapeWidget;
    public RemoteImageView shape1Widget;
    public RemoteImageView shape2Widget;
    public RemoteImageView shape3Widget;
    public RemoteImageView image1Widget;
    public RemoteImageView image2Widget;
    public RemoteImageView image3Widget;

    public ShapeWidgetBinder(WidgetViewHelper host) {
        this.widgetsById = new HashMap<>();
        this.host = host;
        // Background and bg_layout are stored in the map directly, since nothing in the chain is
        // created from them.
        this.backgroundWidget = new PositionedFeature(host, android.R.id.background);
        this.widgetsById.put(android.R.id.background, backgroundWidget);
        this.bgLayoutWidget = new PositionedFeature(host, R.id.bg_layout);
        this.widgetsById.put(R.id.bg_layout, bgLayoutWidget);
        this.wrapContentWidget = new PositionedFeature(host, R.id.wrap_content);
        // Each call receives the previous widget with its id, plus the new id, in the order
        // wrap_content, shape, shape1 to shape3, image1 to image3. Reordering these lines changes
        // which view each widget is created from.
        this.shapeWidget = LayoutHelpers.createImageView(R.id.wrap_content, (HashMap) widgetsById, wrapContentWidget, host, R.id.shape);
        shape1Widget = LayoutHelpers.createImageView(R.id.shape, (HashMap) widgetsById, shapeWidget, host, R.id.shape1);
        shape2Widget = LayoutHelpers.createImageView(R.id.shape1, (HashMap) widgetsById, shape1Widget, host, R.id.shape2);
        shape3Widget = LayoutHelpers.createImageView(R.id.shape2, (HashMap) widgetsById, shape2Widget, host, R.id.shape3);
        image1Widget = LayoutHelpers.createImageView(R.id.shape3, (HashMap) widgetsById, shape3Widget, host, R.id.image1);
        image2Widget = LayoutHelpers.createImageView(R.id.image1, (HashMap) widgetsById, image1Widget, host, R.id.image2);
        image3Widget = LayoutHelpers.createImageView(R.id.image2, (HashMap) widgetsById, image2Widget, host, R.id.image3);
        // image3 is last in the chain, so no later call receives it, and it is added to the map
        // here.
        widgetsById.put(R.id.image3, image3Widget);
    }

    @Override
    public WidgetViewHelper getHolder() {
        return host;
    }
}
