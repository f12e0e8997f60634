/*
 * Runs on the caller's thread just long enough to look up the kind's config and choose the target
 * container's view id. The drawing is then posted to the background with no delay. Only the view
 * id, not the container view, is handed to WidgetRenderTask.
 */
package unnamed;

import com.dalsatec.core.BaseApplication;
import com.example.raccoon.dialogwidget.app.view.HomeWidgetViewer;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

/**
 * Starts a home card's widget preview: picks the card's container for the kind's size and hands
 * the drawing to a {@link WidgetRenderTask} off the main thread.
 */
public final class WidgetPreviewTask2 implements Runnable {

    public final HomeWidgetViewer viewer;
    public final Class<? extends WidgetBase> widgetClass;

    public WidgetPreviewTask2(HomeWidgetViewer viewer, Class<? extends WidgetBase> widgetClass) {
        this.viewer = viewer;
        this.widgetClass = widgetClass;
    }

    @Override
    public void run() {
        // The class must be registered, because config is used without a null check. Example: a
        // 2x1 kind gets the 2x1 container, while a 4x1 or 2x2 kind gets the square one.
        PurchaseItem config = AppWidgetCenter.instance.findConfigByClass(widgetClass);
        // 2x1 kinds go into the card's 2x1 container, the others into the square one
        int sizeId = config.needWidth == 2 && config.needHeight == 1
                ? viewer.binding.wrapWidgetPreview2x1.getId() : viewer.binding.wrapWidgetPreview.getId();
        BaseApplication.postToBackground(new WidgetRenderTask(viewer, widgetClass, config.widgetId, sizeId), 0L);
    }
}
