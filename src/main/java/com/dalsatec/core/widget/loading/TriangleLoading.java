/*
 * Draws three dots on the corners of an equilateral triangle. Each dot is tied to a
 * PathPointEvaluator that onMeasure builds from a pair of corners, and drawLoading places each dot
 * at pointAt of the fraction from AbsLoading. The dot color, radius and 750 period come from
 * initPaint in each constructor, and every measure replaces all three evaluators to fit the new
 * size.
 */
package com.dalsatec.core.widget.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import com.example.raccoon.dialogwidget.R;

import unnamed.PathPointEvaluator;
import unnamed.KeyboardUtils;

public class TriangleLoading extends AbsLoading {

    /** 画笔 */
    public Paint paint = null;
    /** 在三角形三个顶点间移动的小圆点 */
    public PathPointEvaluator firstDot = null, secondDot = null, thirdDot = null;
    /** 小圆点半径 */
    public float dotRadius = 0;

    public TriangleLoading(Context context) {
        super(context);
        initPaint();
    }

    public TriangleLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public TriangleLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        int color = KeyboardUtils.getThemeColor(this.getContext(), R.attr.colorAccent);
        paint = new Paint();
        paint.setColor(color);

        paint.setDither(true);
        paint.setAntiAlias(true);
        dotRadius = KeyboardUtils.dipToPx(4f, this.getResources());
        this.setAnimationTime(750);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureSize(widthMeasureSpec);
        int height = measureSize(heightMeasureSpec);
        this.setMeasuredDimension(width, height);

        // The corners lie on a circle whose radius is a third of the smaller side, centered in the
        // view: up is straight above the center, and left and right are radius·√3/2 to each side
        // and radius/2 below. For 60 by 60, up is (30, 10), left about (12.68, 40) and right about
        // (47.32, 40).
        float radius = Math.min(width, height) / 3.f;
        float centerX = width / 2.0f;
        float centerY = height / 2.0f;
        PointF up = new PointF(centerX, (centerY - radius));
        PointF left = new PointF((float) (centerX - radius * Math.sqrt(3) / 2), (centerY + radius / 2));
        PointF right = new PointF((float) (centerX + radius * Math.sqrt(3) / 2), (centerY + radius / 2));

        // The pairs left to up, right to left and up to right use each side once, and every start
        // corner is another pair's end.
        this.firstDot = new PathPointEvaluator(left, up, new LinearInterpolator());
        this.secondDot = new PathPointEvaluator(right, left, new LinearInterpolator());
        this.thirdDot = new PathPointEvaluator(up, right, new LinearInterpolator());
    }

    @Override
    public void drawLoading(Canvas canvas, float fraction) {
        canvas.save();
        // The PathPointEvaluator objects are created in onMeasure, so drawing before the first measure would
        // hit null.
        canvas.drawCircle(firstDot.pointAt(fraction).x, firstDot.pointAt(fraction).y, dotRadius, paint);
        canvas.drawCircle(secondDot.pointAt(fraction).x, secondDot.pointAt(fraction).y, dotRadius, paint);
        canvas.drawCircle(thirdDot.pointAt(fraction).x, thirdDot.pointAt(fraction).y, dotRadius, paint);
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
        // As in the other loading views, EXACTLY keeps the spec size, AT_MOST caps the
        // dipToPx(56f) default at the spec size, and any other mode uses the default.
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
