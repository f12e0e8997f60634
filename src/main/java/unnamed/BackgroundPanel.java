/*
 * Wraps a widget background: the constructor creates a container feature and two remote image
 * views on the given owner, each tied to its own layout id.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;
import java.util.Map;

public class BackgroundPanel implements HolderProvider {
    public final WidgetViewHelper owner;
    public PositionedFeature bgContainer;
    public RemoteImageView centerCropImage;
    public RemoteImageView fitCenterImage;
    /**
     * Keyed by layout id; the constructor puts each of the three wrappers here under the same id
     * it was built with, so a lookup by resource id returns that wrapper.
     */
    public final Map<Integer, ? super BasePositionedFeature> viewMap = new HashMap();

    @Override
    public WidgetViewHelper getHolder() {
        return this.owner;
    }

    public BackgroundPanel(WidgetViewHelper owner) {
        this.owner = owner;
        this.bgContainer = new PositionedFeature(owner, R.id.bg_container);
        this.viewMap.put(R.id.bg_container, this.bgContainer);
        this.centerCropImage = new RemoteImageView(owner, R.id.img_center_crop);
        this.viewMap.put(R.id.img_center_crop, this.centerCropImage);
        this.fitCenterImage = new RemoteImageView(owner, R.id.img_fit_center);
        this.viewMap.put(R.id.img_fit_center, this.fitCenterImage);
    }
}
