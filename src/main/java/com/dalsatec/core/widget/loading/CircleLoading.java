/*
 * Draws six dots chasing each other around a ring, placed from the fraction that AbsLoading passes
 * to drawLoading. onMeasure sizes the view through measureSize and derives the center, ring radius
 * and dot radius, so drawLoading always uses the last measure's values. The constructors set an
 * accent-color paint and stretch the period to 2500.
 */
package com.dalsatec.core.widget.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import com.example.raccoon.dialogwidget.R;

import unnamed.CircleInterpolator;
import unnamed.KeyboardUtils;

public class CircleLoading extends AbsLoading {

    /** 画笔 */
    public Paint paint = null;
    /** 插值器 */
    public final Interpolator interpolator = new CircleInterpolator();
    /** 半径 */
    public float radius = 0;
    /** 中心点x坐标 */
    public float centerX = 0;
    /** 中心点y坐标 */
    public float centerY = 0;
    /** 小圆点半径 */
    public float dotRadius = 0;

    public CircleLoading(Context context) {
        super(context);
        initPaint();
    }

    public CircleLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CircleLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureSize(widthMeasureSpec);
        int height = measureSize(heightMeasureSpec);

        this.setMeasuredDimension(width, height);

        this.centerX = width / 2.0f;
        this.centerY = height / 2.0f;
        // Dividing by 2.3 rather than 2 leaves room for the dots at the ring's edge; for a 115
        // square, radius is 50, dotRadius about 4.17 and the dots reach 54.17 of the 57.5
        // half-width.
        this.radius = Math.min(width, height) / 2.3f;
        this.dotRadius = radius / 12;
    }

    @Override
    public void drawLoading(Canvas canvas, float fraction) {
        canvas.save();

        // Turning the canvas -90 degrees moves angle 0, which cos and sin put at the right, to the
        // top of the ring.
        canvas.rotate(-90, centerX, centerY);
        for (int i = 0; i < 6; i++) {
            // Each dot leads the previous one by 0.09 of a cycle and wraps once it passes 1: at
            // fraction 0.95, dot 1 gets 1.04 and becomes 0.04, while exactly 1 is kept.
            float t = 0.09f * i + fraction;
            if (t > 1.f) {
                t -= 1.f;
            }
            // The interpolator's output is scaled to one full turn in radians.
            float angle = (float) (interpolator.getInterpolation(t) * 2 * Math.PI);
            canvas.drawCircle((float) Math.cos(angle) * radius + centerX,
                    (float) Math.sin(angle) * radius + centerY,
                    dotRadius, paint);
        }
        canvas.restore();
    }

    /**
     * 测量大小
     * @param measureSpec 待测量的MeasureSpec
     * @return 测量值，px
     */
    public final int measureSize(int measureSpec) {
        int defSize = (int) KeyboardUtils.dipToPx(56f, this.getResources());
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        int size;
        // EXACTLY takes the given size, AT_MOST takes the smaller of it and the dipToPx(56f)
        // default, and UNSPECIFIED gets the default.
        switch (specMode) {
            case MeasureSpec.EXACTLY: {
                size = specSize;
                break;
            }
            case MeasureSpec.AT_MOST: {
                if (specSize < defSize) {
                    size = specSize;
                } else {
                    size = defSize;
                }
                break;
            }
            default: {
                size = defSize;
                break;
            }
        }
        
        return size;
    }

    private void initPaint() {
        int color = KeyboardUtils.getThemeColor(getContext(), R.attr.colorAccent);
        paint = new Paint();
        paint.setColor(color);
        paint.setDither(true);
        paint.setAntiAlias(true);
        this.setAnimationTime(2500);
    }
}
