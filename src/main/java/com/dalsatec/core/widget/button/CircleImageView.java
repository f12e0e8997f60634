/*
 * Clips the ImageView's normal drawing to a centered circle whose diameter is the smaller of width
 * and height. Every constructor sets center-crop scaling, so the image covers the whole area
 * before it is clipped.
 */
package com.dalsatec.core.widget.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class CircleImageView extends AppCompatImageView {

    public CircleImageView(Context context) {
        super(context);
        this.setScaleType(ScaleType.CENTER_CROP);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setScaleType(ScaleType.CENTER_CROP);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    public void onDraw(Canvas canvas) {

        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        int w = getWidth();
        int h = getHeight();
        // r is the diameter: a 200x100 view gets a circle of radius 50 centered at (100, 50).
        int r = Math.min(w, h);
        Path path = new Path();
        path.addCircle(w / 2f, h / 2f, r / 2f, Path.Direction.CCW);
        // save/restore limits the circular clip to super.onDraw, so later drawing on this canvas
        // is not clipped.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();

    }
}
