/*
 * Renders the flip clock preview off screen and hands the picture to the test activity's preview
 * dialog. AppWidgetCenter gives the preview widget for the flip clock config. A
 * WidgetSizeCalculator over an empty JsonBundle is prepared by the type registry. The widget then
 * builds its preview view, which is measured, laid out and drawn into a bitmap.
 */
package unnamed;

import android.view.View;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.clock.flipclock.FlipClockWidget;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;

/**
 * Test: draws the flip clock widget into a bitmap and shows it.
 */
public final class FlipClockToBitmapClickListener implements View.OnClickListener {

    public final TestActivity activity;

    public FlipClockToBitmapClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        WidgetBase widget = AppWidgetCenter.instance.getPreviewWidget(AppWidgetCenter.instance.findConfigByClass(FlipClockWidget.class)).value;
        WidgetSizeCalculator calculator = new WidgetSizeCalculator(widget, activity, new JsonBundle());
        // The registry prepares the calculator before createPreview receives it.
        AppWidgetCenter.instance.widgetTypeRegistry.prepare(calculator);
        View view1 = widget.createPreview(calculator);
        int size = activity.getResources().getDisplayMetrics().widthPixels;
        // A detached view has no size until it is measured. Both specs are EXACTLY: the screen
        // width by half of it, e.g. 1080 by 540 px, the same sizes the layout call and the bitmap
        // use below.
        view1.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(size / 2, View.MeasureSpec.EXACTLY));
        view1.layout(0, 0, size, size / 2);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(size, size / 2, android.graphics.Bitmap.Config.ARGB_8888);
        // A Canvas backed by the bitmap makes draw paint the laid-out view into its pixels.
        view1.draw(new android.graphics.Canvas(bitmap));
        activity.showPreviewDialog(bitmap);
    }
}
