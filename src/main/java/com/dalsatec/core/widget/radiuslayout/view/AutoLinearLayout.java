/*
 * A LinearLayout that can force its size to a width-to-height ratio read from XML attributes. A
 * mode of -1 (the default) measures like a plain LinearLayout. Mode 0 derives the width from the
 * height, mode 1 derives the height from the width, and LinearLayout then lays out its children
 * within that exact size.
 */
package com.dalsatec.core.widget.radiuslayout.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.ResourceIds;

public class AutoLinearLayout extends LinearLayout {

    public int ratioWidth;
    public int ratioHeight;
    public int ratioMode = 1;

    public AutoLinearLayout(Context context) {
        this(context, null);
    }

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratioMode == -1) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // The starting size is the spec size for EXACTLY and AT_MOST and 0 for UNSPECIFIED.
            // The children are measured with the original specs before the ratio is applied.
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                    getDefaultSize(0, heightMeasureSpec));
            measureChildren(widthMeasureSpec,heightMeasureSpec);

            int realWidth = getMeasuredWidth();
            int realHeight = getMeasuredHeight();

            switch (ratioMode) {
                case 0: {
                    // For example, ratio 2:1 with a height of 100 gives a width of 2 / 1 * 100 =
                    // 200.
                    realWidth = (int) (ratioWidth * 1.0f / ratioHeight * realHeight);
                    break;
                }

                case 1: {
                    // For example, ratio 2:1 with a width of 300 gives a height of 1 / 2 * 300 =
                    // 150. Any other mode keeps both default sizes.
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
        // Attributes are read by index: 0 is the height ratio, 2 the width ratio and 1 the mode.
        // The -1 default replaces the field's initial 1 when the attribute is absent.
        ratioMode = a.getInt(1, -1);
        a.recycle();
    }
}
