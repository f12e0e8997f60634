/*
 * Work is split between threads. run draws the preview through buildPreview, then posts a
 * main-thread step that attaches it. The key captured at creation is compared with viewer.key
 * inside that posted step, so a card rebound to another kind during drawing ignores the late
 * result. buildPreview can also be called on its own and reports failure as null rather than
 * throwing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsatec.core.BaseApplication;
import com.example.raccoon.dialogwidget.app.view.DiscoverWidgetViewer;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

/**
 * Builds a catalogue card's widget preview off the main thread (the kind's shared preview
 * widget, default style), then shows it if the card still waits for this key.
 */
public final class WidgetPreviewTask implements Runnable {

    public final DiscoverWidgetViewer viewer;
    public final Context context;
    public final int discoverSpanSize;
    public final Context appContext;
    public final WidgetData widgetData;
    public final String key;
    public final int spanX;
    public final int spanY;

    public WidgetPreviewTask(DiscoverWidgetViewer viewer, Context context, int discoverSpanSize, Context appContext,
                             WidgetData widgetData, String key, int spanX, int spanY) {
        this.viewer = viewer;
        this.context = context;
        this.discoverSpanSize = discoverSpanSize;
        this.appContext = appContext;
        this.widgetData = widgetData;
        this.key = key;
        this.spanX = spanX;
        this.spanY = spanY;
    }

    @Override
    public void run() {
        // Draws with the context field.
        View preview = buildPreview(context, widgetData.getWidgetClass());
        if (preview == null) {
            // On failure nothing is posted, so the card keeps its placeholder.
            return;
        }
        BaseApplication.postToMain(() -> {
            // The comparison runs on the main thread, where the viewer is updated.
            if (!key.equals(viewer.key)) {
                return;
            }
            // Only an exact 2x1 size uses the 2x1 container: 4x1 and 2x2 both go to the square
            // one. WidgetLoadTask, by contrast, sends every one-row widget wider than 1 to the 2x1
            // container.
            ViewGroup container = spanX == 2 && spanY == 1
                    ? viewer.binding.wrapWidgetPreview2x1 : viewer.binding.wrapWidgetPreview;
            container.removeAllViews();
            container.addView(preview);
            viewer.binding.placeholder.setVisibility(View.GONE);
        }, 0L);
    }

    /**
     * The preview view of a kind, drawn by its shared preview widget with the default style;
     * null when drawing fails.
     */
    public static View buildPreview(Context context, Class<? extends WidgetBase> widgetClass) {
        try {
            AppWidgetCenter center = AppWidgetCenter.instance;
            // Any exception from the config lookup, the preview widget, preparation or drawing is
            // caught below and turned into null.
            WidgetBase widget = center.getPreviewWidget(center.findConfigByClass(widgetClass)).value;
            // An empty bundle gives the calculator no stored options.
            WidgetSizeCalculator calculator = new WidgetSizeCalculator(widget, context, new JsonBundle());
            center.widgetTypeRegistry.prepare(calculator);
            return widget.createPreview(calculator);
        } catch (Exception e) {
            // The log names the class so a failing kind can be found.
            LogUtils.error("widget preview error " + widgetClass.getName() + " " + e.getMessage());
            return null;
        }
    }
}
