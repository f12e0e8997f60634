/*
 * Holds the views of one layout for a WidgetViewHelper: a parent layout, a background image inside
 * it, and a hand image inside the background. The constructor builds them in that order, because
 * each image is created against the layer built before it.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;
import java.util.Map;

public class PayViewHolder implements HolderProvider {

    /**
     * Keyed by view id. The constructor passes this map to LayoutHelpers.createImageView and
     * stores the hand image in it under R.id.img_hand.
     */
    public final Map<Integer, ? super BasePositionedFeature> views = new HashMap<>();

    @Override
    public WidgetViewHelper getHolder() {
        return host;
    }

    public final WidgetViewHelper host;

    public PayViewHolder(WidgetViewHelper host) {
        this.host = host;
        parentLayout = new PositionedFeature(host, R.id.parent_layout);
        payBgLayer = LayoutHelpers.createImageView(R.id.parent_layout, (HashMap) views, parentLayout,this.host, R.id.pay_bg_img);
        handLayer = LayoutHelpers.createImageView(R.id.pay_bg_img, (HashMap) views,payBgLayer,this.host, R.id.img_hand);
        ((HashMap) views).put(R.id.img_hand,handLayer);
    }

    /**
     * 主布局容器
     */
    public PositionedFeature parentLayout;

    /***     图标层     **/

    public RemoteImageView payBgLayer;

    public RemoteImageView handLayer;



}
