/*
 * Rebuilds a widget's preview inside a discover viewer once the viewer has been measured. It forms
 * a key from the widget class name, the measured width and height, and the custom-colour setting.
 * If the viewer already holds that key, the method returns early. Otherwise it stores the key,
 * clears both preview containers, shows the placeholder and sizes the container that will host the
 * preview. It then posts a WidgetPreviewTask to a background thread, passing along the key and the
 * widget's needed grid size.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.example.raccoon.dialogwidget.app.view.DiscoverWidgetViewer;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.dalsatec.core.BaseApplication;

import java.util.Locale;

public final class WidgetPreviewLoader implements Runnable {
    public final DiscoverWidgetViewer viewer;
    public final WidgetData widgetInfo;
    public final Context context;
    public final Context appContext;

    public WidgetPreviewLoader(DiscoverWidgetViewer discoverWidgetViewer, WidgetData widgetData, Context context, Context context2) {
        this.viewer = discoverWidgetViewer;
        this.widgetInfo = widgetData;
        this.context = context;
        this.appContext = context2;
    }

    @Override
    public final void run() {
        DiscoverWidgetViewer discoverWidgetViewer = this.viewer;
        WidgetData widgetData = this.widgetInfo;
        Context context = this.context;
        Context appContext = this.appContext;
        int measuredWidth = discoverWidgetViewer.getMeasuredWidth();
        int measuredHeight = discoverWidgetViewer.getMeasuredHeight();
        boolean flag = AppConfig.isCustomColor();
        Locale defaultLocale = Locale.getDefault();
        // For example, a widget class ClockWidget measured at 540 by 270 with custom colour on
        // gives "ClockWidget_540_270_true"; a change of size or colour setting gives a new key and
        // so a rebuild.
        String formatted = String.format(defaultLocale, "%s_%d_%d_%s", widgetData.getWidgetClass().getName(), Integer.valueOf(measuredWidth), Integer.valueOf(measuredHeight), Boolean.valueOf(flag));
        if (formatted.equals(discoverWidgetViewer.key)) {
            return;
        }
        // The key is stored before the background task runs, so a later run with the same
        // measurements and setting returns early instead of starting a second build.
        discoverWidgetViewer.key = formatted;
        // Both containers are emptied whichever one will host the preview, so a widget that
        // switches between 2x1 and other sizes leaves no stale view behind.
        discoverWidgetViewer.binding.wrapWidgetPreview.removeAllViews();
        discoverWidgetViewer.binding.wrapWidgetPreview2x1.removeAllViews();
        discoverWidgetViewer.binding.placeholder.setVisibility(View.VISIBLE);
        AppWidgetCenter appWidgetCenter = AppWidgetCenter.instance;
        PurchaseItem findConfigByClass = appWidgetCenter.findConfigByClass(widgetData.getWidgetClass());
        int i = findConfigByClass.needWidth;
        int i2 = findConfigByClass.needHeight;
        int discoverSpanSize = widgetData.getDiscoverSpanSize();
        // A widget needing exactly 2 by 1 cells uses the separate 2x1 container sized to its
        // content (-2 is WRAP_CONTENT); every other size fills the main container (-1 is
        // MATCH_PARENT).
        if (!(i == 2 && i2 == 1)) {
            ViewGroup.LayoutParams layoutParams = discoverWidgetViewer.binding.wrapWidgetPreview.getLayoutParams();
            layoutParams.width = -1;
            layoutParams.height = -1;
            discoverWidgetViewer.binding.wrapWidgetPreview.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams2 = discoverWidgetViewer.binding.wrapWidgetPreview2x1.getLayoutParams();
            layoutParams2.width = -2;
            layoutParams2.height = -2;
            discoverWidgetViewer.binding.wrapWidgetPreview2x1.setLayoutParams(layoutParams2);
        }
        BaseApplication.postToBackground(new WidgetPreviewTask(discoverWidgetViewer, context, discoverSpanSize, appContext, widgetData, formatted, i, i2), 0L);
    }
}
