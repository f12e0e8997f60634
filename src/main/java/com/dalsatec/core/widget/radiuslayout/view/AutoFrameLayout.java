/*
 * A FrameLayout that can force its size to a fixed width-to-height ratio read from XML attributes.
 * A mode of -1 (the default when the attribute is absent) measures like a plain FrameLayout. Mode
 * 0 derives the width from the height, and mode 1 derives the height from the width. The result is
 * passed to FrameLayout as exact specs.
 */
package com.dalsatec.core.widget.radiuslayout.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.ResourceIds;

public class AutoFrameLayout extends FrameLayout {

    public int ratioWidth;
    public int ratioHeight;
    public int ratioMode = 1;

    public AutoFrameLayout(Context context) {
        this(context, null);
    }

    public AutoFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratioMode == -1) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // getDefaultSize gives the spec size for EXACTLY and AT_MOST and 0 for UNSPECIFIED,
            // and that is the starting size for the ratio.
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                    getDefaultSize(0, heightMeasureSpec));
            measureChildren(widthMeasureSpec,heightMeasureSpec);

            int realWidth = getMeasuredWidth();
            int realHeight = getMeasuredHeight();

            switch (ratioMode) {
                case 0: {
                    // For example, ratio 16:9 with a height of 90 gives a width of 16 / 9 * 90 =
                    // 160.
                    realWidth = (int) (ratioWidth * 1.0f / ratioHeight * realHeight);
                    break;
                }

                case 1: {
                    // For example, ratio 16:9 with a width of 320 gives a height of 9 / 16 * 320 =
                    // 180. Any mode other than 0 or 1 keeps both default sizes.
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
        // The -1 default overrides the field's initial value of 1.
        ratioMode = a.getInt(1, -1);
        a.recycle();
    }
}
