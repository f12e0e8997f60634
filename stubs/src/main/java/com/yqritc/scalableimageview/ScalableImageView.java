package com.yqritc.scalableimageview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for yqritc/Android-ScalableImageView (not served here): an ImageView scaled by a
 * {@link ScalableType}; CENTER_TOP_CROP fills the view and keeps the image's top edge.
 */
public class ScalableImageView extends ImageView {
    private ScalableType scalableType = ScalableType.FIT_CENTER;

    public ScalableImageView(Context context) {
        super(context);
    }

    public ScalableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScalableType(ScalableType type) {
        scalableType = type;
        switch (type) {
            case CENTER_CROP:
                setScaleType(ScaleType.CENTER_CROP);
                break;
            case CENTER_TOP_CROP:
                setScaleType(ScaleType.MATRIX);
                updateMatrix();
                break;
            default:
                setScaleType(ScaleType.FIT_CENTER);
                break;
        }
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        updateMatrix();
        return changed;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMatrix();
    }

    private void updateMatrix() {
        Drawable drawable = getDrawable();
        if (scalableType != ScalableType.CENTER_TOP_CROP || drawable == null) {
            return;
        }
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (viewWidth <= 0 || viewHeight <= 0 || width <= 0 || height <= 0) {
            return;
        }
        float scale = Math.max((float) viewWidth / width, (float) viewHeight / height);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((viewWidth - width * scale) / 2f, 0f);
        setImageMatrix(matrix);
    }
}
