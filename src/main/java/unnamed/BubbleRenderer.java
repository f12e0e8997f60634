/*
 * Draws tab-style items onto a Canvas, using a map of measure styles keyed by integer and a static
 * Paint shared through TextMeasureStyle. The constructor registers two styles and disables both.
 * drawItem then lets the chosen style lay the item out against a ChainMeasurer height, paints an
 * optional icon sized around the measured text, and draws the text centred vertically in that
 * height. Every drawing step changes the one shared textPaint, so its colour, size and style must
 * be set again before each use.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class BubbleRenderer {
    public ChainMeasurer[] sizes;
    public HashMap<Integer, TextMeasureStyle> handlers = new HashMap<>();
    public volatile ArrayList<TabItem> items = new ArrayList<>();
    public Context context;

    /**
     * Keeps the application context rather than the caller's, so holding the renderer does not
     * hold a short-lived Activity.
     */
    public BubbleRenderer(Context context) {
        this.context = context.getApplicationContext();
        TextMeasureStyle measurer = new DefaultMeasureStyle();
        TextMeasureStyle kingMeasurer = new ParticleUpdater();
        handlers.put(2, kingMeasurer);
        handlers.put(1, measurer);
        // Loops over every key so that both registered styles start disabled, whatever order the
        // map iterates in.
        for (Integer integer : handlers.keySet()) {
            handlers.get(integer).enabled = false;
        }
    }

    public final void drawItem(TabItem item, TextMeasureStyle measurer, Canvas canvas, ChainMeasurer size) {
        // Calling getClass() dereferences measurer, so a null style fails here with
        // NullPointerException before any item state changes.
        measurer.getClass();
        // The cast truncates, so any rotation from -0.99 to 0.99 counts as zero and deactivates
        // the item.
        if ((int) item.rotation == 0) {
            item.setActive(false);
        }
        if (item.visible) {
            measurer.onLayout(item, size);
        }
        // Drawing is skipped only when alpha is exactly 50 and the style is enabled; a disabled
        // style always draws.
        if (item.alpha != 50 || !measurer.enabled) {
            if (item.icon != null) {
                // The layout is as wide as the text's desired width, so single-line text never
                // wraps and the icon bounds fit it tightly.
                StaticLayout layoutt = new StaticLayout(item.text, TextMeasureStyle.textPaint, (int) Math.ceil(StaticLayout.getDesiredWidth(item.text, TextMeasureStyle.textPaint)), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
                int textHeight = layoutt.getHeight() + item.textColor + item.padding;
                // Uses integer division to centre the box in size.offset: with offset 100 and a
                // textHeight of 40, textY is item.y + 30.
                float textY = item.y + ((size.offset - textHeight) / 2) + 0;
                float iconX = ((item.x - 0) - 0) - item.iconColor;
                Rect iconBounds = new Rect((int) iconX, (int) textY, (int) (iconX + 0 + 0 + item.color + item.iconColor + layoutt.getWidth() + item.margin), (int) (textY + textHeight));
                item.icon.setBounds(iconBounds);
                item.icon.draw(canvas);
            }
            float x = item.x;
            float y = item.y + 0 + (size.offset / 2);
            TextMeasureStyle.textPaint.setColor(-1);
            TextMeasureStyle.textPaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle((int) (x + 0 + 0), (int) y, 0, TextMeasureStyle.textPaint);
            if (!TextUtils.isEmpty(null) && !TextUtils.isEmpty(null)) {
                TextMeasureStyle.textPaint.setTextSize(0);
                TextMeasureStyle.textPaint.setColor(0);
                TextMeasureStyle.textPaint.setStyle(Paint.Style.FILL);
                int half = size.offset / 2;
                float top = TextMeasureStyle.textPaint.ascent();
                TextMeasureStyle.textPaint.descent();
                throw null;
            } else if (!TextUtils.isEmpty(item.text) && !TextUtils.isEmpty(item.text)) {
                TextMeasureStyle.textPaint.setTextSize(item.scale);
                TextMeasureStyle.textPaint.setColor(item.gravity);
                TextMeasureStyle.textPaint.setStyle(Paint.Style.FILL);
                StaticLayout zlayout = new StaticLayout(item.text, TextMeasureStyle.textPaint, (int) Math.ceil(StaticLayout.getDesiredWidth(item.text, TextMeasureStyle.textPaint)), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
                float textLeft = item.x + 0 + 0 + 0 + 0 + item.color;
                // With offset 100, item.y 10.7 and a layout height of 40, textTop is 50 + 10 - 20
                // = 40.
                float textTop = (size.offset / 2) + ((int) item.y) - (zlayout.getHeight() / 2);
                // save and restore bracket the translate, so later drawing on this canvas is not
                // shifted.
                canvas.save();
                canvas.translate((int) textLeft, textTop);
                zlayout.draw(canvas);
                canvas.restore();
            }
        }
    }
}
