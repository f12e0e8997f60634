/*
 * Draws an image scaled to fit inside the view, in one of two modes picked by whichever setter ran
 * last. setBitmap gives a full-size mode that fills the view and replaces the normal ImageView
 * drawing. setSmallBitmap first draws the normal ImageView content, then overlays the bitmap in a
 * half-size box centered three quarters of the way down. The setters clear the other bitmap, which
 * keeps the two modes exclusive. onMeasure falls back to a 56dp default when the parent does not
 * fix the size.
 */
package com.dalsatec.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.raccoon.dialogwidget.R;

import unnamed.KeyboardUtils;
import unnamed.StringUtils;

public class SimpleICON extends AppCompatImageView {

    public Paint paint = null;
    /**
     * Set through setBitmap or setSmallBitmap, each of which nulls the other field, so at most one
     * is non-null when only those setters are used.
     */
    public Bitmap bitmap = null;
    public Bitmap smallBitmap = null;

    /**
     * Shared by every constructor; builds the filtering paint used for both bitmap draws.
     */
    public final void init() {

        KeyboardUtils.getThemeColor(getContext(), R.attr.colorAccent);
        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    public SimpleICON(Context context) {
        super(context);
        init();
    }

    public SimpleICON(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SimpleICON(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    @Override
    public void onDraw(Canvas canvas) {

        // Uniform scale: the smaller ratio keeps the whole bitmap inside the canvas. For a 112x112
        // canvas and a 56x28 bitmap, scaleX=2 and scaleY=4, so scale=2 and the bitmap becomes
        // 112x56, placed 28px down so it is vertically centered.
        if (bitmap != null) {
            int cw = canvas.getWidth();
            int ch = canvas.getHeight();
            int bw = bitmap.getWidth();
            int bh = bitmap.getHeight();
            float scaleX = (float) cw / (float) bw;
            float scaleY = (float) ch / (float) bh;
            float scale = scaleX < scaleY ? scaleX : scaleY;

            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            matrix.postTranslate(StringUtils.centerOffset(bw, scale, 2f, cw / 2f)
                    , ch / 2f - bh * scale / 2f);
            canvas.drawBitmap(bitmap, matrix, paint);
            // Returning here skips super.onDraw, so the ImageView's own drawable is not painted
            // under the bitmap.
            return;
        }
        super.onDraw(canvas);

        if (smallBitmap != null && smallBitmap != null) {

            int cw = canvas.getWidth();
            int ch = canvas.getHeight();
            int bw = smallBitmap.getWidth();
            int bh = smallBitmap.getHeight();
            // Ratios are taken against half the canvas, so the bitmap fits a box half the view's
            // width and height; the vertical offset ch*0.75 - bh*scale/2 centers it on the line
            // three quarters down.
            float scaleX = (float) cw / 2f / (float) bw;
            float scaleY = (float) ch / 2f / (float) bh;
            float scale = scaleX < scaleY ? scaleX : scaleY;

            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            matrix.postTranslate(StringUtils.centerOffset(bw, scale, 2f, cw * 0.75f)
                    , ch * 0.75f - bh * scale / 2f);
            canvas.drawBitmap(smallBitmap, matrix, paint);
        }

    }


    /**
     * Resolves one axis: EXACTLY keeps the parent's size, AT_MOST caps the offered size at the
     * 56dp default, and UNSPECIFIED uses the default. With AT_MOST 300 and a default of 147 it
     * returns 147; with AT_MOST 100 it returns 100.
     */
    public final int measureDimension(int measureSpec) {

        int piexid = (int) KeyboardUtils.dipToPx(56, getResources());// 56dp in pixels
        // Get the measurement specifications and convert it to int
        // to handle them back in switch case
        int my_mode = MeasureSpec.getMode(measureSpec);

        // Set the size to be returned as the measure of the view
        int retval_size;

        // Return the measurement of the view according to the modes
        switch (my_mode) {
            case MeasureSpec.EXACTLY:
                // When the view size is set exactly
                retval_size = MeasureSpec.getSize(measureSpec);
                break;
            case MeasureSpec.AT_MOST:
                // Use the default size, but never more than the available size
                retval_size = MeasureSpec.getSize(measureSpec);

                if (retval_size > piexid) retval_size = piexid;
                break;
            default:
                // In UNSPECIFIED case, we are setting a default size
                retval_size = piexid;
                break;
        }
        return retval_size;

    }

    /**
     * Both axes follow the same rule, so an unconstrained view is a 56dp square.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Get the width measurement
        int widthSize = this.measureDimension(widthMeasureSpec);
        // Get the height measurement
        int heightSize = this.measureDimension(heightMeasureSpec);
        // MUST CALL THIS
        this.setMeasuredDimension(widthSize, heightSize);

    }


    /**
     * Switches to full-size mode and redraws, dropping any small overlay.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.smallBitmap = null;
        this.invalidate();
    }

    /**
     * Switches to overlay mode and redraws; the ImageView's drawable shows beneath the bitmap.
     */
    public void setSmallBitmap(Bitmap smallBitmap) {
        this.smallBitmap = smallBitmap;
        this.bitmap = null;
        this.invalidate();
    }
}
