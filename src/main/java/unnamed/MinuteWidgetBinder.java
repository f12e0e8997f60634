/*
 * Wraps the views of the flip clock's minute layout for a widget whose views are set remotely, and
 * keeps each wrapper in a map keyed by view id. The background and bg_layout wrappers are put into
 * the map directly. The shape and image wrappers are made by a chain of
 * LayoutHelpers.createImageView calls: each call gets the previous wrapper and its id together
 * with the map and the next id, and returns the wrapper for that next id. The last wrapper,
 * image2, is put into the map after the chain, so the call order must stay the same when views are
 * added or removed.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;
import java.util.Map;

/**
 * View wrappers of the flip clock's minute layout (hours and minutes, no seconds), registered by
 * view id like ShapeWidgetBinder does for the layout with seconds.
 */
public class MinuteWidgetBinder implements HolderProvider {

    /**
     * The wildcard type cannot take puts through LayoutHelpers, so the constructor passes it as a
     * raw HashMap.
     */
    public final Map<Integer, ? super BasePositionedFeature> widgetsById;
    public final WidgetViewHelper host;
    public IdViewWrapper backgroundWidget;
    public IndexedGroupDelegate bgLayoutWidget;
    public IdViewWrapper wrapContentWidget;
    public RemoteImageView shapeWidget;
    public RemoteImageView shape1Widget;
    public RemoteImageView shape2Widget;
    public RemoteImageView image1Widget;
    public RemoteImageView image2Widget;

    public MinuteWidgetBinder(WidgetViewHelper host) {
        this.widgetsById = new HashMap<>();
        this.host = host;
        this.backgroundWidget = new IdViewWrapper(host, android.R.id.background);
        this.widgetsById.put(android.R.id.background, backgroundWidget);
        this.bgLayoutWidget = new IndexedGroupDelegate(host, R.id.bg_layout);
        this.widgetsById.put(R.id.bg_layout, bgLayoutWidget);
        // wrap_content is not put into the map here; it is handed to the first createImageView
        // call together with its id.
        this.wrapContentWidget = new IdViewWrapper(host, R.id.wrap_content);
        this.shapeWidget = LayoutHelpers.createImageView(R.id.wrap_content, (HashMap) widgetsById, wrapContentWidget, host, R.id.shape);
        shape1Widget = LayoutHelpers.createImageView(R.id.shape, (HashMap) widgetsById, shapeWidget, host, R.id.shape1);
        shape2Widget = LayoutHelpers.createImageView(R.id.shape1, (HashMap) widgetsById, shape1Widget, host, R.id.shape2);
        image1Widget = LayoutHelpers.createImageView(R.id.shape2, (HashMap) widgetsById, shape2Widget, host, R.id.image1);
        image2Widget = LayoutHelpers.createImageView(R.id.image1, (HashMap) widgetsById, image1Widget, host, R.id.image2);
        // Nothing else follows image2 in the chain, so it is registered by hand.
        widgetsById.put(R.id.image2, image2Widget);
    }

    @Override
    public WidgetViewHelper getHolder() {
        return host;
    }
}
