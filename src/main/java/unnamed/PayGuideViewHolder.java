/*
 * Sets up a three-level chain of positioned views for the pay guide: the parent layout, a
 * background image placed in it, and a hand image placed in the background. Each step is created
 * with the step before it and that step's view id, and the steps map, keyed by view id, is passed
 * along. The hand step is then put in the map under img_hand.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;
import java.util.Map;

public class PayGuideViewHolder implements HolderProvider {
    public PositionedFeature parentStep;
    public RemoteImageView bgStep;
    public RemoteImageView handStep;

    public final Map<Integer, ? super BasePositionedFeature> steps = new HashMap<>();

    public final WidgetViewHelper host;

    public PayGuideViewHolder(WidgetViewHelper host) {
        this.host = host;

        parentStep = new PositionedFeature(host, R.id.parent_layout);
        bgStep = LayoutHelpers.createImageView(R.id.parent_layout, (HashMap) steps, parentStep,
                host, R.id.pay_bg_img);
        handStep = LayoutHelpers.createImageView(
                R.id.pay_bg_img, (HashMap) steps, bgStep,
                host, R.id.img_hand);
        ((HashMap) steps).put(R.id.img_hand, handStep);
    }

    @Override
    public WidgetViewHelper getHolder() {
        return host;
    }
}
