/*
 * Inflates the shared background container and picks which of its two image views draws the
 * background. The center-crop view is used only when center crop is allowed, the API level is 31
 * or higher and the options are not square; otherwise fit-center is used. The chosen view and its
 * id are stored for later use.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.example.raccoon.dialogwidget.R;

public class RenderContext extends WidgetViewHelper {


    public BackgroundPanel panel;

    /**
     * 当前使用的 ImageView
     */
    public RemoteImageView imageView;

    public int imageViewId;


    public RenderContext(WidgetBase base, WidgetSizeCalculator calculator, boolean hasBgColor, boolean allowCenterCrop) {
        super(base, R.layout.comm_remoteviews_bg_container);
        panel = new BackgroundPanel(this);
        
        boolean squareMode = SquareFeature.getSquareShape(calculator.options, hasBgColor);
        
        if (!allowCenterCrop) {
            imageView = panel.fitCenterImage;
            imageViewId = R.id.img_fit_center;
        } else {
            // centerCrop 只在 API 31 及以上且非方形时使用
            if (Build.VERSION.SDK_INT >= 31) {
                if (squareMode) {
                    imageView = panel.fitCenterImage;
                    imageViewId = R.id.img_fit_center;
                } else {
                    imageView = panel.centerCropImage;
                    imageViewId = R.id.img_center_crop;
                }
            } else {
                imageView = panel.fitCenterImage;
                imageViewId = R.id.img_fit_center;
            }
        }
        
        // Exactly one of the two image views stays visible, and the other is set to GONE.
        this.setViewVisibility(R.id.img_center_crop, imageViewId == R.id.img_center_crop ? View.VISIBLE : View.GONE);
        this.setViewVisibility(R.id.img_fit_center, imageViewId == R.id.img_fit_center ? View.VISIBLE : View.GONE);
    }

}
