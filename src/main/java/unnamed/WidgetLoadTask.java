/*
 * Runnable that first checks the card still expects this key. It then draws the widget's preview
 * from its stored config, or from an empty bundle, and puts it in one of the card's two
 * containers. The key check protects a recycled card: if pendingKey changed after the task was
 * queued, the result is dropped. A failed preview is logged and leaves the placeholder showing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.example.raccoon.dialogwidget.app.view.AddedWidgetViewer;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

/**
 * Renders a placed widget's preview into its card, unless the card has since been given
 * another widget.
 */
public final class WidgetLoadTask implements Runnable {

    public final AddedWidgetViewer viewer;
    public final PendingTask task;
    public final String key;

    public WidgetLoadTask(AddedWidgetViewer viewer, PendingTask task, String key) {
        this.viewer = viewer;
        this.task = task;
        this.key = key;
    }

    @Override
    public void run() {
        // Compared before any drawing, so a stale task costs nothing.
        if (!key.equals(viewer.pendingKey)) {
            return;
        }
        WidgetBase widget = task.widget;
        JsonBundle style = widget.getWidgetConfigData();
        if (style == null) {
            // A widget with no saved config is drawn from an empty bundle instead of failing on
            // null.
            style = new JsonBundle();
        }
        View preview;
        try {
            WidgetSizeCalculator calculator = new WidgetSizeCalculator(widget, viewer.getContext(), style);
            AppWidgetCenter.instance.widgetTypeRegistry.prepare(calculator);
            preview = widget.createPreview(calculator);
        } catch (Exception e) {
            LogUtils.error("added widget preview error " + e.getMessage());
            return;
        }
        // Wide, low widgets (one row) go into the 2x1 card, the others into the square one.
        ViewGroup container = task.callback.needHeight <= 1 && task.callback.needWidth > 1
                ? viewer.binding.wrapWidgetPreview2x1 : viewer.binding.wrapWidgetPreview;
        // For example, a 4x1 widget lands in the 2x1 container, while 1x1 and 2x2 land in the
        // square one. The chosen container is cleared first, so it never holds two previews.
        container.removeAllViews();
        container.addView(preview);
        // The placeholder is hidden only after a preview has been added.
        viewer.binding.placeholder.setVisibility(View.GONE);
    }
}
