/*
 * Builds the pay-scan widget's view features from one WidgetViewHelper, records them by resource
 * id in the views map, and hands that helper back through getHolder.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;
import java.util.Map;

public class PayScanController implements HolderProvider {
    
    public final WidgetViewHelper hostContext;
    public final Map<Integer, ? super BasePositionedFeature> views = new HashMap<>();
    
    public PositionedFeature parentLayout;
    public RemoteImageView payBackground;
    public PositionedFeature scanBox;
    public PositionedFeature qrcodeBox;
    
    public PayScanController(WidgetViewHelper holder) {
        this.hostContext = holder;
        
        this.parentLayout = new PositionedFeature(holder, R.id.parent_layout);
        
        // Has to come after parentLayout is created, because the background is built against that
        // feature and its id.
        this.payBackground = LayoutHelpers.createImageView(R.id.parent_layout, (HashMap) views, parentLayout, hostContext, R.id.pay_bg_img);
        
        // Scan Button
        this.scanBox = LayoutHelpers.createPositionedFeature(R.id.pay_bg_img, (HashMap) views, payBackground, holder, R.id.box_scan);
        this.views.put(R.id.box_scan, scanBox);
        
        // Unlike the scan box, this one is built straight from the holder with no parent feature.
        this.qrcodeBox = new PositionedFeature(holder, R.id.box_qrcode);
        this.views.put(R.id.box_qrcode, qrcodeBox);
    }
    
    /**
     * Returns the same helper that was passed to the constructor.
     */
    @Override
    public WidgetViewHelper getHolder() {
        return this.hostContext;
    }
}
