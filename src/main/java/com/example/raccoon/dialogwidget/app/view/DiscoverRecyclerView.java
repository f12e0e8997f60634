/*
 * A list that resets its left and right padding from its width whenever its size changes. It uses
 * uiContext for the dp conversion when one has been set, and its own context otherwise.
 */
package com.example.raccoon.dialogwidget.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.KeyboardUtils;

public class DiscoverRecyclerView extends RecyclerView {


    public Context uiContext;
    public DiscoverRecyclerView(Context context) {
        super(context);
    }

    public DiscoverRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiscoverRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        Context context = this.uiContext != null ? uiContext : getContext();

        // 根据宽度计算左右两侧的内边距
        float widgetSpan = (w - KeyboardUtils.dipToPx(context, 20 * 2)) / 26.0f;

        float moreWidgetSpan = widgetSpan / 2;
        // Padding is 20dp minus half of one 26th of the width left after 40dp. If dipToPx gave 60
        // and 120, w = 1080 yields 60 - 18.46, truncated to 41.
        int padding = (int) (KeyboardUtils.dipToPx(context, 20) - moreWidgetSpan);

        setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
    }

    public void setUiContext(Context uiContext) {
        this.uiContext = uiContext;
    }
}
