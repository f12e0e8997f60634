/*
 * Creates four view wrappers for a pay widget layout: the parent layout, the background image, the
 * QR code box and the scan box. All four share one WidgetViewHelper, which getHolder returns. Each
 * wrapper is also recorded in viewMap under its layout view id.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;
import java.util.Map;

public class PayViewBinder implements HolderProvider {
    public final WidgetViewHelper owner;
    public PositionedFeature parentLayout;
    public RemoteImageView payBgImg;
    /**
     * Keys are layout view ids, and each value is the same object held in the matching field.
     */
    public final Map<Integer, ? super BasePositionedFeature> viewMap = new HashMap<>();
    public PositionedFeature boxQrcode;
    public PositionedFeature boxScan;

    public PayViewBinder(WidgetViewHelper helper) {
        owner = helper;
        parentLayout = new PositionedFeature(owner, R.id.parent_layout);
        viewMap.put(R.id.parent_layout, parentLayout);
        payBgImg = new RemoteImageView(owner, R.id.pay_bg_img);
        viewMap.put(R.id.pay_bg_img, payBgImg);
        boxQrcode = new PositionedFeature(owner, R.id.box_qrcode);
        viewMap.put(R.id.box_qrcode, boxQrcode);
        boxScan = new PositionedFeature(owner, R.id.box_scan);
        viewMap.put(R.id.box_scan, boxScan);
    }

    @Override
    public WidgetViewHelper getHolder() {
        return owner;
    }
}
