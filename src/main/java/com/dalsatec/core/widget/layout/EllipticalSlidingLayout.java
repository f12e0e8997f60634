/*
 * Draws a TranslationLayout's children twice while it is scrolled. The first pass shifts them by
 * scrollX under a black shade that deepens the further the layout is open. The second pass draws
 * them into the strip left of x=0, cut by a circle whose radius follows the remaining distance.
 * maxScroll and transitioning come from TranslationLayout and set the circle's size and clip mode.
 */
package com.dalsatec.core.widget.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;

/*- Elliptical sliding menu

 */
public class EllipticalSlidingLayout extends TranslationLayout {

    public EllipticalSlidingLayout(Context context) {
        super(context);
    }

    public EllipticalSlidingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipticalSlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        int scrollX = getScrollX();
        if (scrollX == 0) {
            super.dispatchDraw(canvas);
            return;
        }

        // openPercent is the open distance in pixels, not a percentage; shadeAlpha runs 0..150,
        // for example 75 at half of maxScroll.
        int openPercent = -scrollX;
        int shadeAlpha = openPercent * 150 / maxScroll;
        canvas.save();
        canvas.translate(scrollX, 0);
        super.dispatchDraw(canvas);
        // Multiplying by 0x1000000 puts shadeAlpha in the alpha byte of an opaque-black color.
        canvas.drawColor(shadeAlpha * 0x1000000 + 0x000000);
        canvas.restore();

        canvas.save();
        canvas.clipRect(scrollX, 0, 0, getHeight());
        Path path = new Path();
        // When fully open, maxScroll + scrollX is zero, which the radius formula would divide by,
        // so the strip is drawn with no circle.
        if (openPercent != maxScroll) {
            // With d = maxScroll + scrollX and half-height h, radius = h*h/d + d. For height 200,
            // maxScroll 300 and scrollX -200, d=100 and radius=200. When transitioning, the circle
            // at (-200,100) is kept; otherwise the circle centered at radius - d = 100 is cut
            // away.
            float radius = (float) Math.pow(getHeight() / 2f, 2) / (maxScroll + scrollX) + (maxScroll + scrollX);
            if(transitioning){
                path.addCircle(-radius, getHeight() / 2f, radius, Path.Direction.CW);
                canvas.clipPath(path);
            } else {
                path.addCircle(radius - (maxScroll + scrollX), getHeight() / 2f, radius, Path.Direction.CW);
                canvas.clipPath(path, Region.Op.DIFFERENCE);
            }
        }
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
