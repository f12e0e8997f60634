/*
 * Sizes a tab item's text once and places it for entry, skipping an item that is already enabled.
 * The text is measured with a shared paint and the item's width and height are set. Then x moves
 * to the chosen side and y goes to the measurer's center.
 */
package unnamed;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.util.Random;

public class TextItemLayouter implements TextLayouter {
    public Random random = new Random();
    public TextPaint textPaint;

    public TextItemLayouter(Context context) {
        this.textPaint = UsageStatsUtils.createTextPaint();
    }

    public final void layoutText(TabItem item, ChainMeasurer measurer) {
        // if item already enabled, don't need to layout
        if (item.enabled == true) return;

        CharSequence text = item.text;

        if (!TextUtils.isEmpty(text)) {
            textPaint.setTextSize(item.textSize);
            // The layout width is the text's desired width rounded up, so the text is not wrapped
            // further.
            StaticLayout textLayout = new StaticLayout(text, textPaint, (int) Math.ceil(StaticLayout.getDesiredWidth(text, textPaint)), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
            float gap = 0;
            // Width adds the current x and horizontal padding to the text width: x 0, padding 10
            // on each side and text width 50 give 70. Height likewise adds y and vertical padding.
            item.width = (int) (item.x + gap + gap + gap + gap + item.paddingLeft + textLayout.getWidth() + item.paddingRight);
            float textHeight = textLayout.getHeight() + item.paddingTop + item.paddingBottom;
            item.height = (int) (item.y + textHeight);
        }
        // if state is Left or Right, we should do some adjust
        if (item.state == 1) {
            // State 1 starts the item at the measurer's total width and state 2 at minus its own
            // width, so a width of 70 gives x = -70; other states keep x.
            item.x = measurer.totalWidth;
        } else if (item.state == 2) {
            item.x = -item.width;
        }
        item.enabled = true;
        // set y to start location
        item.y = measurer.centerY;

        item.setActive(true);
    }
}
