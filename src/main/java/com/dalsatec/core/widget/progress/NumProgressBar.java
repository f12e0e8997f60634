/*
 * Draws a thin progress line with its percentage written just past its end, and a thinner
 * background line that fills the rest of the width. onMeasure sizes the text to the view height,
 * reserves room for the widest label "100%", and builds the bar, progress and background
 * rectangles; setProgress then sets the progress rectangle's right edge. onDraw uses those
 * rectangles, so it relies on a measure having run.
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

import java.util.Locale;

import unnamed.KeyboardUtils;

public class NumProgressBar extends View {

    /** 默认灰色背景色 */
    public int backColor = Color.argb(30, 0, 0, 0);
    /** 进度颜色 */
    public int progressColor = 0;
    /** 最大值 */
    public long max = 100;
    /** 当前值 */
    public long progress = 35;

    public final Rect barRect = new Rect();
    public Rect backRect = null;
    public Rect progressRect = null;
    public Paint paint = null;
    public Paint textPaint = null;

    public NumProgressBar(Context context) {
        super(context);
        initPaints();
    }

    public NumProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public NumProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public int getBackColor() {
        return backColor;
    }

    public long getProgress() {
        return progress;
    }

    public int getProgressColor() {
        return progressColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(progressColor);
        canvas.drawRect(progressRect, paint);

        // The percentage is integer division on longs and rounds down, so 35 of 100 shows 35% and
        // 1 of 3 shows 33%; %% prints the sign.
        String progressText = String.format(Locale.getDefault(), "%d%%", this.progress * 100 / this.max);
        Rect textBounds = new Rect();
        textPaint.getTextBounds(progressText, 0, progressText.length(), textBounds);
        float textX = progressRect.right + KeyboardUtils.dipToPx(4f, this.getResources());
        // Adding half the text's bounds height to the view's middle places the baseline so the
        // glyphs sit roughly centered.
        float textY = this.getHeight() / 2.f + textBounds.height() / 2.f;
        canvas.drawText(progressText, textX, textY, textPaint);

        // The text starts 4 past the progress end and the background 8 plus the text width past
        // it, leaving about 4 after the label.
        backRect.left = (int)(progressRect.right + KeyboardUtils.dipToPx(8f, this.getResources()) + textBounds.width());
        paint.setColor(backColor);
        canvas.drawRect(backRect, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        int height;
        // Width is always the width spec size; height is the spec in EXACTLY, at most dipToPx(12f)
        // in AT_MOST, and dipToPx(12f) otherwise.
        switch (specMode) {
            case MeasureSpec.EXACTLY: {
                height = MeasureSpec.getSize(heightMeasureSpec);
                break;
            }
            case MeasureSpec.AT_MOST: {
                height = Math.min(MeasureSpec.getSize(heightMeasureSpec), (int) KeyboardUtils.dipToPx(12f, this.getResources()));
                break;
            }
            default: {
                height = specMode == MeasureSpec.UNSPECIFIED ? (int) KeyboardUtils.dipToPx(12f, this.getResources()) : (int) KeyboardUtils.dipToPx(12f, this.getResources());
                break;
            }
        }

        int width = specSize;

        setMeasuredDimension(width, height);

        // Text size equals the height, so the label scales with the bar.
        textPaint.setTextSize(height);

        Rect bounds = new Rect();
        textPaint.getTextBounds("100%", 0, 4, bounds);

        int textWidth = bounds.width();
        float centerY = height / 2.f;
        // The bar ends dipToPx(8f) plus the width of "100%" before the right edge, so even a full
        // bar leaves room for its label.
        barRect.set(0, (int)(centerY - KeyboardUtils.dipToPx(1f, this.getResources())),
                (int) (width - textWidth - KeyboardUtils.dipToPx(8f, this.getResources())),
                (int)(centerY + KeyboardUtils.dipToPx(1f, this.getResources())));

        progressRect = new Rect(barRect);
        backRect = new Rect(barRect);

        // The background line is half as thick as the bar and runs to the full width; onDraw moves
        // its left edge past the label on every frame.
        backRect = new Rect(barRect.left, (int)(centerY - KeyboardUtils.dipToPx(0.5f, this.getResources())),
                width, (int)(centerY + KeyboardUtils.dipToPx(0.5f, this.getResources())));
        // Reapplying progress sizes the just-replaced progressRect to the new bar width.
        setProgress(progress);
    }

    /**
     * 设置背景色
     * @param backColor 待设置的背景色
     */
    public void setBackColor(int backColor) {
        this.backColor = backColor;
        this.postInvalidate();
    }

    /**
     * 设置最大值
     * @param max 待设置的最大值
     */
    public void setMax(long max) {
        this.max = max;
    }

    /**
     * 设置进度
     * @param progress 待设置的进度
     */
    public void setProgress(long progress) {
        this.progress = progress;
        // 测量前进度矩形尚未创建，进度会在onMeasure中应用
        if (this.progressRect != null) {
            // progressRect starts at 0, like barRect, so its right edge equals the filled length:
            // a width of 200 at 35 of 100 gives 70.
            this.progressRect.right = (int)((this.barRect.width() * this.progress) / this.max);
        }
        this.postInvalidate();
    }

    /**
     * 设置进度颜色
     * @param progressColor 待设置的进度颜色
     */
    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        // textPaint keeps its own color, while paint takes progressColor in onDraw, so setting
        // textPaint here covers both.
        textPaint.setColor(progressColor);
        this.postInvalidate();
    }

    public final void initPaints() {
        progressColor = KeyboardUtils.getThemeColor(this.getContext(), R.attr.colorAccent);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(progressColor);
    }
}
