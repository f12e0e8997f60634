/*
 * Builds the view tree of a pay-code widget layout: a parent PositionedFeature, a background image
 * view created from it, a scan box created from that, and a separate QR code box, with features
 * registered by view id in viewsById.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;
import java.util.Map;

public class PayCodeLayout implements HolderProvider {

    public final WidgetViewHelper host;
    public final Map<Integer, ? super BasePositionedFeature> viewsById = new HashMap<>();
    public RemoteImageView payBgView;
    public PositionedFeature boxQrcodeView;
    public PositionedFeature boxScanView;
    public PositionedFeature parentLayout;

    public PayCodeLayout(WidgetViewHelper holder) {
        host = holder;
        parentLayout = new PositionedFeature(holder, R.id.parent_layout);
        // Each LayoutHelpers call receives the id and feature created in the step before, so the
        // steps must run in this order; the map is cast to a raw HashMap to fit the helpers'
        // parameters.
        payBgView = LayoutHelpers.createImageView(R.id.parent_layout, (HashMap) viewsById, parentLayout, host,
        R.id.pay_bg_img);
        boxScanView = LayoutHelpers.createPositionedFeature(R.id.pay_bg_img, (HashMap) viewsById,
        payBgView, host, R.id.box_scan);
        ((HashMap) viewsById).put(R.id.box_scan, boxScanView);
        // The QR code box is created directly from the holder, not through LayoutHelpers.
        boxQrcodeView = new PositionedFeature(holder, R.id.box_qrcode);
        ((HashMap) viewsById).put(R.id.box_qrcode, boxQrcodeView);
    }

    @Override
    public WidgetViewHelper getHolder() { return host; }
}
