/*
 * Image view that holds a fill paint, a 4dp radius and a color that setColor can change; onDraw
 * itself draws only the ImageView content.
 */
package com.dalsatec.core.widget.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.KeyboardUtils;

public class ImageViewDot extends androidx.appcompat.widget.AppCompatImageView {

    public Paint paint = null;
    /**
     * Default is red at alpha 208 out of 255.
     */
    public int color = Color.argb(208, 255, 0, 0);

    public final void init() {
        dotRadius = KeyboardUtils.dipToPx(4, getResources());
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(color);
    }

    public ImageViewDot(Context context) {
        super(context);
        init();
    }

    public ImageViewDot(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageViewDot(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * This initializer runs after super() but before any constructor body, so the value that
     * init() assigns is the one that stays.
     */
    public float dotRadius = 0;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }


    /**
     * Updates the paint as well; init() in each constructor guarantees paint is non-null here.
     */
    public void setColor(int color) {
        this.color = color;
        this.paint.setColor(this.color);
        this.invalidate();
    }
}
