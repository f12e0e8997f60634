/*
 * Computes a widget's pixel size into widgetSize at construction. With no system id (-1) the size
 * is estimated from preview cells. Otherwise it comes from UsageStatsUtils.getWidgetSize, is
 * scaled down when its area exceeds the screen's, and is re-estimated from cells if either side is
 * 0. The static helpers give the raw size without those corrections.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

public class WidgetSizeCalculator extends ChipConfig {

    public final WidgetBase widgetInfo;
    public final Point widgetSize = new Point();

    public WidgetSizeCalculator(WidgetBase widgetInfo, Context context, JsonBundle renderOptions) {
        this.widgetInfo = widgetInfo;
        this.context = context;
        this.options = renderOptions;
        // Runs after context and options are assigned and before any size work.
        applyDayNightColors();
        if (widgetInfo.widgetId == -1) {
            // 没有系统小部件 id，直接估算尺寸
            Point size = measureWidgetSize(widgetInfo, context);
            widgetSize.set(size.x, size.y);
        } else {
            // 按系统小部件 id 获取尺寸
            Point size = UsageStatsUtils.getWidgetSize(widgetInfo.widgetId, AppWidgetCenter.instance.notifyCount);
            widgetSize.set(size.x, size.y);
            LogUtils.info("mWidgetSize size:" + widgetSize);

            // 获取屏幕面积和控件面积
            float screenAreaSize = Resources.getSystem().getDisplayMetrics().widthPixels * Resources.getSystem().getDisplayMetrics().heightPixels;
            int widgetAreaSize = widgetSize.x * widgetSize.y;

            // 根据屏幕和控件面积判断尺寸是否异常
            if ((int) screenAreaSize < widgetAreaSize) {
                // Example: a 1080 by 2400 screen has area 2592000. A reported 2000 by 2000 widget
                // (4000000) is too big, so the target is 2073600, the ratio is 1.0, and the new
                // size is 1440 by 1440.
                float maxWidgetAreaSize = screenAreaSize * 0.8f;
                float widthHeightRatio = (float) widgetSize.x / widgetSize.y;
                // Height comes from area = h * h * ratio, so the result keeps the reported aspect
                // ratio at about 80 percent of the screen area.
                int newHeight = (int) Math.sqrt(maxWidgetAreaSize / widthHeightRatio);
                widgetSize.y = newHeight;
                widgetSize.x = (int) (newHeight * widthHeightRatio);
                LogUtils.info("widget size error, so reset. info:sourceAreaSize:" + widgetAreaSize + " - tarAreaSize:" + maxWidgetAreaSize + " - whRatio:" + widthHeightRatio + " - mWidgetSize:" + widgetSize);
            }

            // 如果控件尺寸为 0，则重新计算
            if (widgetSize.x == 0 || widgetSize.y == 0) {
                // A zero side, whether from the reported size or from the rescale rounding down,
                // is replaced by the cell estimate, such as 110 by 110 dp for a widget without
                // meta.
                Point size1 = measureWidgetSize(widgetInfo, context);
                widgetSize.set(size1.x, size1.y);
            }
        }
    }

    /**
     * Pixel size of a placed widget: from the launcher's reported size, or estimated from its
     * cells when it has no system id.
     */
    public static Point getWidgetSize(WidgetBase widget, Context context) {
        if (widget.widgetId == -1) {
            return measureWidgetSize(widget, context);
        }
        // Unlike the constructor, this passes 0 as the second argument and applies no area or
        // zero-size correction.
        return UsageStatsUtils.getWidgetSize(widget.widgetId, 0);
    }

    /**
     * Estimated size from the widget's preview cells (70 dp a cell, less 30 dp of margins).
     */
    public static Point measureWidgetSize(WidgetBase widget, Context context) {
        WidgetMeta meta = widget.getWidgetInfo();
        // No meta means a 2 by 2 estimate: 70 * 2 - 30 gives 110 dp a side, while 4 cells give 250
        // dp.
        int cellsX = meta == null ? 2 : meta.previewWidth();
        int cellsY = meta == null ? 2 : meta.previewHeight();
        return new Point(UsageStatsUtils.dpToPixels(context, 70 * cellsX - 30), UsageStatsUtils.dpToPixels(context, 70 * cellsY - 30));
    }

}
