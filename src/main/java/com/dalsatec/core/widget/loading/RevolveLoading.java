/*
 * Draws a white disc with a ring of eight dots that circles the disc's center while spinning the
 * opposite way. initPaint fixes the dot radius and margin. onMeasure derives the center, disc
 * diameter, orbit radius and the ring's resting dot positions, and drawLoading moves and turns
 * that ring using the fraction from AbsLoading. dots exists only after the first measure.
 */
package com.dalsatec.core.widget.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.example.raccoon.dialogwidget.R;

import unnamed.KeyboardUtils;

public class RevolveLoading extends AbsLoading {

    /** 画笔 */
    public Paint paint = null;
    /** 大圆画笔 */
    public Paint centerPaint = null;
    /** 小圆动画点 */
    public PointF[] dots = null;
    /** 中心点x坐标 */
    public float centerX = 0;
    /** 中心点y坐标 */
    public float centerY = 0;
    /** 小圆点半径大小 */
    public float dotRadius = 0;
    /** 大圆直径大小 */
    public float diameter = 0;
    /** 大圆与最外层小圆点的间距 */
    public float margin = 0;
    /** 运动轨迹半径大小 */
    public float orbitRadius = 0;

    public RevolveLoading(Context context) {
        super(context);
        initPaint();
    }

    public RevolveLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public RevolveLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        int color = KeyboardUtils.getThemeColor(this.getContext(), R.attr.colorAccent);
        
        // dotRadius and margin are set here because onMeasure needs both to derive orbitRadius.
        dotRadius = KeyboardUtils.dipToPx(3f, this.getResources());
        margin = KeyboardUtils.dipToPx(4f, this.getResources());
        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(KeyboardUtils.dipToPx(1f, this.getResources()));
        paint.setColor(color);
        centerPaint = new Paint();
        centerPaint.setDither(true);
        centerPaint.setAntiAlias(true);
        centerPaint.setColor(Color.WHITE);
        this.setAnimationTime(1500);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureSize(widthMeasureSpec);
        int height = measureSize(heightMeasureSpec);

        this.setMeasuredDimension(width, height);

        this.diameter = Math.min(width, height);
        this.centerX = width / 2.0f;
        this.centerY = height / 2.0f;
        // Halving leaves room for the ring's own travel: its center moves orbitRadius away from
        // the view center, and its dots sit orbitRadius further out, so the outer dot edge reaches
        // diameter / 2 - margin. With diameter 72, margin 4 and dotRadius 3, orbitRadius is 14.5
        // and the edge sits at 32, which is 4 inside the disc.
        this.orbitRadius = (this.diameter / 2.0f - margin - dotRadius) / 2;

        // A new array on each measure keeps the resting points in step with the current center and
        // orbit radius.
        dots = new PointF[8];
        for (int i = 0; i < dots.length; i++) {
            float x = (float) (centerX + orbitRadius * Math.cos(i * 2 * Math.PI / dots.length));
            float y = (float) (centerY + orbitRadius * Math.sin(i * 2 * Math.PI / dots.length));
            dots[i] = new PointF(x, y);
        }
    }

    @Override
    public void drawLoading(Canvas canvas, float fraction) {
        canvas.drawCircle(centerX, centerY, diameter / 2, centerPaint);
        canvas.save();
        // The ring's center moves along a circle of orbitRadius, making one full turn per cycle.
        float translateX = (float) (orbitRadius * Math.cos(2 * fraction * Math.PI));
        float translateY = (float) (orbitRadius * Math.sin(2 * fraction * Math.PI));
        // Later canvas calls act first on the drawn points, so each dot is shifted by the offset
        // and then turned about the shifted ring center; 360 * (1 - fraction) is 270 at 0.25,
        // which turns the ring against the direction of the orbit.
        canvas.rotate(360 * (1 - fraction), centerX + translateX, centerY + translateY);
        canvas.translate(translateX, translateY);
        for (PointF dot : dots) {
            canvas.drawCircle(dot.x, dot.y, dotRadius, paint);
        }
        canvas.restore();
    }

    /**
     * 测量大小
     * @param measureSpec 待测量的MeasureSpec
     * @return 测量值，px
     */
    public final int measureSize(int measureSpec) {
        int defSize = (int) KeyboardUtils.dipToPx(72f, this.getResources());
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        int size;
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
}
