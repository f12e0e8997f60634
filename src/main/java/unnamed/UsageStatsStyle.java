/*
 * Holds the colors, text sizes, dimensions and typeface for a usage stats view. Colors come from
 * fixed hex strings. The constructor replaces the zero size defaults with pixel values for the
 * given context's display.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

public class UsageStatsStyle {
    /**
     * 主色调
     */
    public int colorPrimary = Color.parseColor("#FF4081");
    /**
     * 白色
     */
    public int colorWhite = Color.parseColor("#FFFFFF");

    /**
     * 文字大小
     */
    public int titleTextSize = 0;

    /**
     * 线条宽度
     */
    public int strokeWidth = 0;

    /**
     * 分割线颜色
     */
    public int dividerColor = Color.parseColor("#D7D7D7");
    /**
     * 分割线高度
     */
    public int dividerHeight = 0;
    /**
     * 选中的文字颜色
     */
    public int selectedColor = Color.parseColor("#FF4081");

    /**
     * 指示器颜色
     */
    public int indicatorColor = Color.parseColor("#FF4081");

    /**
     * 布局圆角弧度
     */
    public int cornerRadius = 0;

    /**
     * 强调文字颜色
     */
    public int accentTextColor = Color.parseColor("#FF4081");

    /**
     * 图标颜色
     */
    public int iconColor = Color.parseColor("#FF4081");

    /**
     * 副标题文字大小
     */
    public int subtitleTextSize = 0;

    /**
     * 自定义字体
     */
    public Typeface typeface = Typeface.DEFAULT;
    /**
     * 按钮颜色
     */
    public int buttonColor = Color.parseColor("#FF4081");
    /**
     * 内边距
     */
    public int padding = 0;

    public UsageStatsStyle(Context context) {
        // Converts 14sp by hand: 14 times scaledDensity plus 0.5, truncated. With scaledDensity
        // 2.75 that gives 38.5 + 0.5 = 39 px.
        this.titleTextSize = (int) (14 * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
        // Stroke and divider both use 2dp converted through dpToPx.
        this.strokeWidth = UsageStatsUtils.dpToPx(context, 2.0F);
        this.dividerHeight = UsageStatsUtils.dpToPx(context, 2.0F);
        this.padding = UsageStatsUtils.dpToPx(context, 10.0F);

        // Same rounding as the title size, at 13sp.
        this.subtitleTextSize = (int) (13 * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
        this.cornerRadius = UsageStatsUtils.dpToPx(context, 14.0F);
    }


}
