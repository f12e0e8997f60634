/*
 * Text measuring style with a TextPaint and a RectF shared statically by all instances, an enabled
 * flag, and an empty onLayout hook.
 */
package unnamed;

import android.graphics.RectF;
import android.text.TextPaint;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

//文本测量风格
public class TextMeasureStyle extends BaseMeasureStyle {
    public static TextPaint textPaint = UsageStatsUtils.createTextPaint();
    public static RectF bounds = new RectF();
    public boolean enabled;

    public void onLayout(TabItem tab, ChainMeasurer widget) {

    }
}
