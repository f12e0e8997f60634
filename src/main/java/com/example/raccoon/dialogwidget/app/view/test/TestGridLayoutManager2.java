/*
 * A GridLayoutManager whose only change is that its attribute constructor, used when the class is
 * named in layout XML, resets the span count to two. @Keep stops shrinking from renaming or
 * removing the class, since that constructor is found by reflection.
 */
package com.example.raccoon.dialogwidget.app.view.test;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.GridLayoutManager;

@Keep
public class TestGridLayoutManager2 extends GridLayoutManager {
    public TestGridLayoutManager2(Context context, int spanCount) {
        super(context, spanCount);
    }

    public TestGridLayoutManager2(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public TestGridLayoutManager2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Runs after super has applied any spanCount attribute, so the XML value is overwritten.
        setSpanCount(2);
    }
}
