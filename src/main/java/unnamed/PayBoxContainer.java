/*
 * Builds a fixed set of positioned views for a payment box: a parent layout, a background image
 * inside it, a QR code box placed relative to that image, and a separate scan box. The QR and scan
 * boxes are registered by id in viewMap, and the helper calls receive the same map.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;
import java.util.Map;

public class PayBoxContainer implements HolderProvider {

    public RemoteImageView payBgImg;
    public PositionedFeature parentLayout;
    public PositionedFeature qrcodeBox;
    public PositionedFeature scanBox;
    public final Map<Integer, ? super BasePositionedFeature> viewMap = new HashMap<>();
    public PayBoxContainer(WidgetViewHelper contextHolder) {
        // context must be assigned first, because every view built below is created from it.
        context=contextHolder;
        parentLayout = new PositionedFeature(context, R.id.parent_layout);

        payBgImg =
        LayoutHelpers.createImageView(R.id.parent_layout, (HashMap) viewMap,
                parentLayout,
                context,
                R.id.pay_bg_img);


        // The QR box gets the background image's id and instance as its anchor, so payBgImg must
        // already exist at this point.
        qrcodeBox = LayoutHelpers.createPositionedFeature(R.id.pay_bg_img, (HashMap) viewMap, payBgImg, context, R.id.box_qrcode);
        ((HashMap) viewMap).put(R.id.box_qrcode, qrcodeBox);
        // The scan box is constructed directly, with no anchor view, unlike the QR box.
        scanBox = new PositionedFeature(this.context, R.id.box_scan);
        ((HashMap) viewMap).put(R.id.box_scan, scanBox);

    }


    public final WidgetViewHelper context;

    @Override
    public WidgetViewHelper getHolder() {
        return this.context;
    }


}
