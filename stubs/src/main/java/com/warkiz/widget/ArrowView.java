package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for warkiz/IndicatorSeekBar's ArrowView (not served here): the small arrow under the
 * seek bar's indicator, a plain view here.
 */
public class ArrowView extends View {
    public ArrowView(Context context) {
        super(context);
    }

    public ArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
