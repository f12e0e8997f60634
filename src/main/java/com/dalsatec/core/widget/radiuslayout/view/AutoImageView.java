/*
 * An image view that can force its size to a width-to-height ratio given in XML. A mode of -1
 * measures normally. Mode 0 sets the width from the height, mode 1 sets the height from the width,
 * and the final size is handed to the image view as exact specs.
 */
package com.dalsatec.core.widget.radiuslayout.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.ResourceIds;

public class AutoImageView extends AppCompatImageView {

    public int ratioWidth;
    public int ratioHeight;
    public int ratioMode = 1;

    public AutoImageView(Context context) {
        this(context, null);
    }

    public AutoImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratioMode == -1) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // getDefaultSize returns the spec size for EXACTLY and AT_MOST and 0 for UNSPECIFIED,
            // and the ratio is applied to that size.
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                    getDefaultSize(0, heightMeasureSpec));

            int realWidth = getMeasuredWidth();
            int realHeight = getMeasuredHeight();

            switch (ratioMode) {
                case 0: {//收缩宽
                    // For example, ratio 4:3 with a height of 300 gives a width of 4 / 3 * 300 =
                    // 400, truncated to an int.
                    realWidth = (int) (ratioWidth * 1.0f / ratioHeight * realHeight);
                    break;
                }

                case 1: {//收缩高
                    // For example, ratio 4:3 with a width of 400 gives a height of 300. Any other
                    // mode keeps both default sizes.
                    realHeight = (int) (ratioHeight * 1.0f / ratioWidth * realWidth);
                    break;
                }
            }
            super.onMeasure(MeasureSpec.makeMeasureSpec(realWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(realHeight, MeasureSpec.EXACTLY));
        }
    }

    public void init(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.autoRatioAttrs);
        ratioHeight = a.getInt(0, 0);
        ratioWidth = a.getInt(2, 0);
        // Index 0 is the height ratio, index 2 the width ratio and index 1 the mode. A missing
        // mode becomes -1, which means normal measuring.
        ratioMode = a.getInt(1, -1);
        a.recycle();
    }
}
