/*
 * Binds a fixed view tree for the pay layout: a parent layout, a background image inside it, and
 * two boxes. Each part is recorded under its view id in viewBindings. The order of construction
 * matters, because each LayoutHelpers call takes the view created just before it as its parent.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;
import java.util.Map;

public class PayLayoutHolder implements HolderProvider {
    public final WidgetViewHelper host;
    public PositionedFeature parentLayout;
    public RemoteImageView payBgImg;
    public PositionedFeature boxScan;
    public PositionedFeature boxQrcode;
    /**
     * Maps view id to its feature. Raw casts let the helpers and puts write into it despite the
     * wildcard type.
     */
    public final Map<Integer, ? super BasePositionedFeature> viewBindings = new HashMap<>();

    @Override
    public WidgetViewHelper getHolder() {
        return this.host;
    }

    public PayLayoutHolder(WidgetViewHelper host) {
        this.host = host;
        this.parentLayout = new PositionedFeature(host, R.id.parent_layout);
        payBgImg = LayoutHelpers.createImageView(R.id.parent_layout, (HashMap) viewBindings, parentLayout, host, R.id.pay_bg_img);
        boxScan = LayoutHelpers.createPositionedFeature(R.id.pay_bg_img, (HashMap) viewBindings, payBgImg, host, R.id.box_scan);
        ((Map) viewBindings).put(R.id.box_scan, this.boxScan);
        // boxQrcode is built directly from the host with no parent passed, unlike the helper-built
        // views.
        this.boxQrcode = new PositionedFeature(host, R.id.box_qrcode);
        ((Map) viewBindings).put(R.id.box_qrcode, this.boxQrcode);
    }
}
