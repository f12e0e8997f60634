/*
 * A grid list whose span count follows its measured width. initAttrs reads android:columnWidth and
 * installs a one-span GridLayoutManager, and each onMeasure then recomputes the spans and side
 * padding from the width. Without a positive column width, the grid keeps one span and no padding
 * is set.
 */
package com.example.raccoon.dialogwidget.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoFitRecyclerView extends RecyclerView {



    /**
     * The attribute value is doubled. The field stays -1 when there are no attrs and becomes -2
     * when the attribute is absent, and onMeasure treats both as off.
     */
    public int columnWidth = -1;
    public GridLayoutManager layoutManager;
    public AutoFitRecyclerView(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public AutoFitRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public AutoFitRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (columnWidth > 0) {
            // For example, columnWidth 300 on a 1080px width gives 1080 / 300 = 3, doubled to 6
            // spans. Widths narrower than one column still get 2.
            int spanCount = Math.max(1, getMeasuredWidth() / columnWidth) * 2;
            if (layoutManager.getSpanCount() != spanCount){
                layoutManager.setSpanCount(spanCount);
            }

            int padding = (getMeasuredWidth() - columnWidth * spanCount) / 2;
            Context context = getContext();
            float min = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources()
                    .getDisplayMetrics());

            // Any side padding under 20dp, including negative results, drops to zero.
            padding = padding < min ? 0 : padding;

            setPadding(padding, 0, padding, 0);
        }
    }

    public final void initAttrs(Context context, AttributeSet attrs){
        if (null != attrs) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.columnWidth});
            columnWidth = a.getDimensionPixelSize(0, -1) * 2;
            a.recycle();
        }

        layoutManager = new GridLayoutManager(getContext(), 1);
        setLayoutManager(layoutManager);
    }


    @Override
    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

}
