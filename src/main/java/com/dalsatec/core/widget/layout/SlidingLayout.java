/*
 * Draws the drawer so it slides over a main view that stays still and darkens as the drawer opens.
 * When scrolled, the content is drawn twice: first shifted back by the scroll and dimmed, then
 * clipped to the drawer strip at its scrolled place.
 */
package com.dalsatec.core.widget.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SlidingLayout extends TranslationLayout {


    public SlidingLayout(Context context) {
        super(context);
    }

    public SlidingLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void dispatchDraw(@NonNull Canvas canvas) {
        //去锯齿
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                | Paint.FILTER_BITMAP_FLAG));
        int transX = getScrollX();
        if (transX == 0) {
            //绘制主视图
            super.dispatchDraw(canvas);
            return;
        }
        //绘制侧拉出的视图
        int alpha = -transX * 150 / maxScroll;
        canvas.save();
        canvas.translate(transX, 0);
        super.dispatchDraw(canvas);
        canvas.drawColor((alpha) * 0x01000000);
        canvas.restore();
        canvas.save();
        canvas.clipRect(transX, 0, 0, getHeight());
        super.dispatchDraw(canvas);
        canvas.restore();
    }

}
