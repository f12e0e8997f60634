/*
 * A generic selection view helper built on the auto-scaling layout. It stores the callback of type
 * T, the selected index and the maximum count passed in, and exposes them as public fields for
 * other code to read.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

/**
 * 通用的组件选择对话框,通用的样式
 */
public class LayoutSelectDialog<T> extends WidgetViewHelper {

    public interface Selector<T> {

    }

    public final T callback;

    public final int selectedIndex;

    public final int maxCount;

    public LayoutSelectDialog(WidgetBase widget, T callback, int selectedIndex, int maxCount) {
        super(widget, R.layout.comm_view_auto_scaling_layout);
        this.callback = callback;
        this.selectedIndex = selectedIndex;
        this.maxCount = maxCount;
    }
}
