/*
 * Subclasses AnalogClock only to pass the three standard view constructors through, so it draws
 * exactly as the platform clock.
 */
package com.dalsatec.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AnalogClock;

/**
 * AnalogClock of the in-app clock previews.
 */
public class FixAnalogClock extends AnalogClock {

    public FixAnalogClock(Context context) {
        super(context);
    }

    /**
     * This two-argument form is the one the layout inflater calls when the clock is declared in
     * XML.
     */
    public FixAnalogClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixAnalogClock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
