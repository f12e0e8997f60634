package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.dalsatec.core.BaseApplication;
import com.example.raccoon.dialogwidget.app.view.HomeWidgetViewer;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

/**
 * Builds a home card's widget preview off the main thread and shows it if the card still shows
 * the same kind.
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
        BaseApplication.postToBackground(() -> {
            View preview = WidgetPreviewTask.buildPreview(viewer.getContext(), widgetClass);
            if (preview == null) {
                return;
            }
            PurchaseItem config = AppWidgetCenter.instance.findConfigByClass(widgetClass);
            BaseApplication.postToMain(() -> {
                if (viewer.widgetClass != widgetClass) {
                    return;
                }
                ViewGroup container = config.needWidth == 2 && config.needHeight == 1
                        ? viewer.binding.wrapWidgetPreview2x1 : viewer.binding.wrapWidgetPreview;
                container.removeAllViews();
                container.addView(preview);
                viewer.binding.placeholder.setVisibility(View.GONE);
            }, 0L);
        }, 0L);
    }
}
