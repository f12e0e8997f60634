/*
 * Renders the area left of x=0, revealed by a negative scroll, as paper folded into numberOfFolds
 * strips, and squeezes the main content with a perspective taper. onMeasure sizes an offscreen
 * bitmap to width + maxScroll and marks it dirty. dispatchDraw paints the children into that
 * bitmap, shifted by maxScroll, when it is dirty or the layout is fully open. It then draws slices
 * of the bitmap through matrices from createFoldMatrix. onMeasure must run before the first folded
 * draw, because the bitmap is created there.
 */
package com.dalsatec.core.widget.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.util.AttributeSet;

/*- Paper folding menu

 */
public class FoldingPaneLayout extends TranslationLayout {
    public final Paint bitmapPaint = new Paint();
    public final Paint shadowPaint = new Paint();
    /**
     * Holds the children drawn shifted by maxScroll, so layout x maps to bitmap x + maxScroll.
     */
    public Bitmap foldBitmap = null;
    public boolean dirty = true;

    public int numberOfFolds = 2;

    public FoldingPaneLayout(Context context) {
        super(context);
        initPaints();
    }


    public FoldingPaneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public FoldingPaneLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int scrollX = getScrollX();
        // A zero or positive scroll, or zero folds, draws normally.
        if (scrollX >= 0 || numberOfFolds == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        int openPercent = -scrollX;
        // The snapshot is refreshed only after a measure or when fully open; in between, the fold
        // reuses the last snapshot.
        if (openPercent == maxScroll || dirty) {
            foldBitmap.eraseColor(Color.argb(0, 0, 0, 0));
            Canvas c = new Canvas(foldBitmap);
            c.translate(maxScroll, 0);
            super.dispatchDraw(c);
            if(dirty) dirty = false;
        }

        int height = getHeight();
        // Fully open: the menu strip [-maxScroll, 0] is drawn directly, unfolded.
        if (openPercent == maxScroll) {
            canvas.save();
            Rect rect = new Rect(-maxScroll, 0, 0, height);
            canvas.clipRect(rect);
            super.dispatchDraw(canvas);
            canvas.restore();
        } else {
            float left = scrollX;
            float width = Math.abs(scrollX / (float) numberOfFolds);
            float toWidth = Math.abs(maxScroll / (float) numberOfFolds);
            boolean reverse = false;
            // Each strip is toWidth wide when flat and width wide when folded, so depth comes from
            // Pythagoras, divided by 6. With maxScroll 300, two folds and scrollX -180: width 90,
            // toWidth 150, depth 120/6 = 20.
            int depth = (int) Math.sqrt((Math.pow(toWidth, 2) - Math.pow(width, 2))) / 6;
            float xDest = 0;

            for (int i = 0; i < numberOfFolds; i++) {
                // destRect walks the bitmap in toWidth steps from 0, while srcRect walks the
                // screen in width steps from scrollX; in the example, bitmap [0,150] maps onto
                // [-180,-90] and [150,300] onto [-90,0].
                Rect destRect = new Rect((int) xDest, 0, (int) (xDest += toWidth), height);
                Rect srcRect = new Rect((int) left, 0, (int) (left += width), height);
                // Odd strips taper the other way and get a shadow; this local hides the field of
                // the same name.
                boolean dirty = i % 2 == 1;
                if (dirty) reverse = true;
                Matrix matrix = createFoldMatrix(destRect, srcRect, depth, reverse);
                canvas.save();
                canvas.clipRect(srcRect);
                canvas.concat(matrix);
                canvas.drawBitmap(foldBitmap, 0, 0, bitmapPaint);
                if (dirty) {
                    // The shadow fades as the layout opens: at 180 of 300, alpha = 128 - 76 = 52.
                    shadowPaint.setAlpha(128 - 128 * openPercent / maxScroll);
                    canvas.drawRect(destRect, shadowPaint);
                }
                canvas.restore();
                reverse = false;
            }
        }

        Rect rect = new Rect(0, 0, getWidth(), height);
        // Maps the full view onto width + scrollX with depth openPercent/8; preTranslate moves
        // bitmap x = maxScroll to 0, which is where the unscrolled content sits.
        Matrix matrix = createFoldMatrix(rect, new Rect(0, 0, getWidth() + scrollX, height), openPercent / 8, false);
        matrix.preTranslate(-maxScroll, 0);
        canvas.save();
        canvas.clipRect(rect);
        canvas.drawBitmap(foldBitmap, matrix, bitmapPaint);
        canvas.restore();
    }

    public int getNumberOfFolds() {
        return numberOfFolds;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // A size change discards the bitmap so that a new one fits width + maxScroll; an unchanged
        // size keeps it.
        if (foldBitmap != null && (width != foldBitmap.getWidth() || height != foldBitmap.getHeight())) {
            foldBitmap.recycle();
            foldBitmap = null;
        }

        if (foldBitmap == null)
            foldBitmap = Bitmap.createBitmap(width + maxScroll, height, Bitmap.Config.ARGB_8888);

        // Any measure forces a fresh snapshot at the next draw.
        dirty = true;
    }

    /**
     * Zero disables folding in dispatchDraw; no redraw is requested here.
     */
    public void setNumberOfFolds(int numberOfFolds) {
        this.numberOfFolds = numberOfFolds;
    }

    /**
     * Maps the four corners of destMin, clockwise from the top left, onto destMax with one edge
     * inset by depth at top and bottom: the left edge when reverse is set, the right edge
     * otherwise. src.length >> 1 is the 4 point pairs.
     */
    public final Matrix createFoldMatrix(Rect destMin, Rect destMax, int depth, boolean reverse) {
        float[] src = {destMin.left, destMin.top, destMin.right, destMin.top, destMin.right, destMin.bottom, destMin.left, destMin.bottom};
        float[] dest;
        if (reverse)
            dest = new float[]{destMax.left, destMax.top + depth, destMax.right, destMax.top, destMax.right, destMax.bottom, destMax.left, destMax.bottom - depth};
        else
            dest = new float[]{destMax.left, destMax.top, destMax.right, destMax.top + depth, destMax.right, destMax.bottom - depth, destMax.left, destMax.bottom};
        Matrix matrix = new Matrix();
        matrix.setPolyToPoly(src, 0, dest, 0, src.length >> 1);
        return matrix;
    }

    public final void initPaints() {
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setDither(true);
        shadowPaint.setColor(Color.BLACK);
        shadowPaint.setStyle(Paint.Style.FILL);
    }
}
