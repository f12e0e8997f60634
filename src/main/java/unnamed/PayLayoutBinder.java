/*
 * Sets up the view holders of a pay layout as a nested chain: the parent layout, a background
 * image inside it, and a hand image inside the background. All of them are tied to the one
 * WidgetViewHelper that getHolder returns.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;
import java.util.Map;

public class PayLayoutBinder implements HolderProvider {
    public final WidgetViewHelper activity;

    public PositionedFeature parentLayout;
    public RemoteImageView payBgImg;
    public RemoteImageView handImg;

    public final Map<Integer, ? super BasePositionedFeature> viewHolders = new HashMap<>();

    @Override
    public WidgetViewHelper getHolder() {
        return activity;
    }

    public PayLayoutBinder(WidgetViewHelper widget) {
        activity = widget;

        parentLayout = new PositionedFeature(widget, R.id.parent_layout);
        payBgImg = LayoutHelpers.createImageView(R.id.parent_layout, (HashMap) viewHolders, parentLayout, widget, R.id.pay_bg_img);

        // payBgImg must already exist here, because it is passed as the parent holder of the hand
        // image.
        handImg = LayoutHelpers.createImageView(R.id.pay_bg_img, (HashMap) viewHolders, payBgImg, widget, R.id.img_hand);
        viewHolders.put(R.id.img_hand, handImg);
    }

}
