/*
 * Builds a three-level view tree for a widget layout: parent_layout, the pay_bg_img image inside
 * it, and the img_hand image inside that. Each image is created from its parent's id and feature,
 * and the views map is keyed by view id.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;
import java.util.Map;

public class PayAnimationHolder implements HolderProvider {
    public PositionedFeature parentLayout;
    public RemoteImageView payBgImg;
    public RemoteImageView handImg;
    public final Map<Integer, ? super BasePositionedFeature> views = new HashMap<>();
    public final WidgetViewHelper host;

    public PayAnimationHolder(WidgetViewHelper host) {
        this.host = host;
        parentLayout = new PositionedFeature(host, R.id.parent_layout);
        // Children are created after their parents, since each call takes the parent's
        // already-built feature.
        payBgImg = LayoutHelpers.createImageView(R.id.parent_layout, (HashMap) views, parentLayout, host, R.id.pay_bg_img);
        handImg = LayoutHelpers.createImageView(R.id.pay_bg_img, (HashMap) views, payBgImg, host, R.id.img_hand);
        ((HashMap) views).put(R.id.img_hand, handImg);
    }

    @Override
    public WidgetViewHelper getHolder() {
        return host;
    }
}
