/*
 * Runnable that builds a preview view for a widget class and posts it to the main handler. It
 * finds the class's config in AppWidgetCenter's registry and takes the cached preview widget for
 * it. That widget is wrapped, with the viewer's context and an empty JsonBundle, in a
 * WidgetSizeCalculator whose enabled flag follows AppConfig.isCustomColor. The type registry
 * prepares the calculator before the widget creates its preview. A WidgetViewUpdater then carries
 * the viewer, class, ids and view to the main thread.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.example.raccoon.dialogwidget.app.view.HomeWidgetViewer;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.dalsatec.core.BaseApplication;

import java.util.Objects;

public final class WidgetRenderTask implements Runnable {

    public final HomeWidgetViewer viewer;
    public final Class widgetClass;
    public final int widgetId;
    public final int sizeId;

    public WidgetRenderTask(HomeWidgetViewer viewer, Class widgetClass, int widgetId, int sizeId) {
        this.viewer = viewer;
        this.widgetClass = widgetClass;
        this.widgetId = widgetId;
        this.sizeId = sizeId;
    }

        @Override
        public final void run() {
            Class clazz;
            HomeWidgetViewer viewer = this.viewer;
            clazz = this.widgetClass;
            int widgetId = this.widgetId;
            int sizeId = this.sizeId;
            Objects.requireNonNull(viewer);

            boolean previewEnabled;
            View view;
            AppWidgetCenter appWidgetCenter = AppWidgetCenter.instance;
            Context context = viewer.getContext();
            previewEnabled = AppConfig.isCustomColor();

            // The config is looked up under the key "clazz" with the class as its value. The
            // entry's value is then cast to WidgetBase, so any other type throws
            // ClassCastException here.
            CacheEntry widgetEntry = appWidgetCenter.getPreviewWidget(appWidgetCenter.widgetRegistry.findConfig("clazz", clazz));

            final WidgetSizeCalculator widgetSizeCalculator = new WidgetSizeCalculator((WidgetBase) widgetEntry.value, context, new JsonBundle());
            widgetSizeCalculator.enabled = previewEnabled;

            appWidgetCenter.widgetTypeRegistry.prepare(widgetSizeCalculator);
            view = ((WidgetBase) widgetEntry.value).createPreview(widgetSizeCalculator);
            if (view instanceof ViewGroup) {
                // Only ViewGroup results are passed to prepareViewGroup; a plain View goes to the
                // updater unchanged.
                UsageStatsUtils.prepareViewGroup((ViewGroup) view);
            }
            BaseApplication.mainHandler.post(
                    new WidgetViewUpdater(viewer, clazz, widgetId, sizeId, view));
        }
}
