/*
 * Builds holders for a pay layout tree: the parent layout, a background image inside it and a hand
 * image inside that image. Each image is created with its parent's view id and holder, which
 * chains them in that order. viewMap keys holders by view id, and getHolder returns the helper
 * passed in.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;
import java.util.Map;

public class PayLayoutBinder2 implements HolderProvider {
    public final Map<Integer, ? super BasePositionedFeature> viewMap = new HashMap<>();

    public final WidgetViewHelper owner;

    @Override
    public WidgetViewHelper getHolder() {
        return owner;
    }

    public PositionedFeature parentLayout;
    public RemoteImageView payBgImage;
    public RemoteImageView handImage;


    public PayLayoutBinder2(WidgetViewHelper helper) {
        owner = helper;
        // The parent holder has to exist first, because the background image is created with it as
        // its parent.
        parentLayout = new PositionedFeature(helper, R.id.parent_layout);
        payBgImage = LayoutHelpers.createImageView(R.id.parent_layout, (HashMap) viewMap, parentLayout, helper, R.id.pay_bg_img);
        // The hand image takes the background image as its parent. It is then also put into
        // viewMap under R.id.img_hand.
        handImage = LayoutHelpers.createImageView(R.id.pay_bg_img, (HashMap) viewMap, payBgImage, helper, R.id.img_hand);
        ((HashMap) viewMap).put(R.id.img_hand, handImage);
    }


}
