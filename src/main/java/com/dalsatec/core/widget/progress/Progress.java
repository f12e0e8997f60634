/*
 * Draws a horizontal bar as three filled rectangles: a background track, a secondary progress band
 * and a primary progress band. onMeasure fixes the full area in mBounds and then calls setProgress
 * and setSecondProgress again, so both bands are rebuilt for the new width. Each setter stores its
 * value, rebuilds its rectangle from mBounds and mMax, and calls postInvalidate. onDraw paints the
 * rectangles with the one shared Paint.
 */
package com.dalsatec.core.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.example.raccoon.dialogwidget.R;

import unnamed.KeyboardUtils;

public class Progress extends View {

    /**
     * Covers (0, 0, width, height) after each measure. Both progress rectangles are built from it,
     * so before the first measure they have zero width.
     */
    public final Rect mBounds = new Rect();
    public final Rect mProgressRect = new Rect();
    public final Rect mSecondRect = new Rect();
    public Paint mPaint = null;
    public int mProgressColor;
    public int mBackColor;
    public int mSecondProgressColor;
    /**
     * Divisor for both band widths. It is 100 after init, and setMax changes it without rebuilding
     * either rectangle.
     */
    public int mMax;
    public int mProgress;
    public int mSecondProgress;

    public Progress(Context context) {
        super(context);
        init();
    }

    public Progress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Progress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Get back color
     *
     * @return back color
     */
    public int getBackColor() {
        return mBackColor;
    }

    /**
     * Get progress
     *
     * @return progress
     */
    public int getProgress() {
        return mProgress;
    }

    /**
     * Get progress color
     *
     * @return progress color
     */
    public int getProgressColor() {
        return mProgressColor;
    }

    /**
     * Get second progress
     *
     * @return second progress
     */
    public int getSecondProgress() {
        return mSecondProgress;
    }

    /**
     * Get second progress color
     *
     * @return second progress color
     */
    public int getSecondProgressColor() {
        return mSecondProgressColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 绘制背景
        mPaint.setColor(mBackColor);
        // The background is drawn first so that both bands paint over it.
        canvas.drawRect(mBounds, mPaint);
        // 绘制备用进度条
        mPaint.setColor(mSecondProgressColor);
        canvas.drawRect(mSecondRect, mPaint);
        // 绘制进度条
        mPaint.setColor(mProgressColor);
        // The primary band is drawn last, so it covers the secondary band wherever the two
        // overlap.
        canvas.drawRect(mProgressRect, mPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        // Only the height is negotiated; the width is always the size in the spec. EXACTLY uses
        // the given size, AT_MOST caps the size at the 2 dip default from KeyboardUtils.dipToPx,
        // and any other mode uses that default.
        if (heightMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(MeasureSpec.getSize(heightMeasureSpec), (int) KeyboardUtils.dipToPx(2, getResources()));
        } else {
            height = heightMode == MeasureSpec.UNSPECIFIED ? (int) KeyboardUtils.dipToPx(2, getResources()) : (int) KeyboardUtils.dipToPx(2, getResources());
        }
        setMeasuredDimension(width, height);
        mBounds.set(0, 0, width, height);
        // Rebuilds both band rectangles against the new mBounds. Values set before layout only
        // appear from this point on.
        setProgress(mProgress);
        setSecondProgress(mSecondProgress);
    }

    public void setBackColor(int color) {
        mBackColor = color;
        postInvalidate();
    }

    public void setMax(int max) {
        mMax = max;
    }

    public void setProgress(int progress) {
        mProgress = progress;
        // Right edge = progress * width / mMax, multiplied before dividing in integer math. For
        // example, progress 25, width 400 and max 100 give 25 * 400 / 100 = 100. The left edge is
        // mBounds.left, which is always 0 here.
        mProgressRect.set(mBounds.left, mBounds.top,
                mProgress * (mBounds.right - mBounds.left) / mMax, mBounds.bottom);
        postInvalidate();
    }

    public void setProgressColor(int color) {
        mProgressColor = color;
        postInvalidate();
    }

    public void setSecondProgress(int progress) {
        mSecondProgress = progress;
        mSecondRect.set(mBounds.left, mBounds.top,
                mSecondProgress * (mBounds.right - mBounds.left) / mMax, mBounds.bottom);
        postInvalidate();
    }

    public void setSecondProgressColor(int color) {
        mSecondProgressColor = color;
        postInvalidate();
    }


    public final void init() {
        // The background is black with alpha 30 out of 255, so the view behind shows through.
        mBackColor = Color.argb(30, 0, 0, 0);
        mSecondProgressColor = Color.parseColor("#3498DB");
        mMax = 100;
        mProgress = 0;
        mSecondProgress = 0;
        // The primary color comes from the theme's colorAccent attribute, read through
        // KeyboardUtils.
        mProgressColor = KeyboardUtils.getThemeColor(getContext(), R.attr.colorAccent);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
    }
}
