/*
 * A RelativeLayout that hands its window insets to each child and asks for insets again whenever a
 * child is added, so a newly added child also receives them.
 */
package com.dalsatec.core.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

public class WindowInsetsRelativeLayout extends RelativeLayout {


    public WindowInsetsRelativeLayout(Context context) {
        this(context, null);
    }

    public WindowInsetsRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WindowInsetsRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without this re-request, a child added after the last dispatch would see no insets until
        // the next one.
        setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                requestApplyInsets();
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        //将窗口插入继续传递给所有子视图
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            child.dispatchApplyWindowInsets(insets);
        }
        // Each child is passed the same received insets; the children's return values are ignored
        // and the insets go back unchanged.
        return insets;
    }


}
