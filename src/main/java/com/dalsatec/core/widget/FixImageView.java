/*
 * Adds nothing to ImageView; the three constructors only pass their arguments through, so code and
 * XML layouts can create it.
 */
package com.dalsatec.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView of the in-app clock previews.
 */
public class FixImageView extends ImageView {

    public FixImageView(Context context) {
        super(context);
    }

    public FixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr lets a theme attribute supply the default styling.
     */
    public FixImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
