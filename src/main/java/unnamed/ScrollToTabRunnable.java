/*
 * Selects the tab at a position in a vertical tab layout, scrolls it toward the vertical middle of
 * the view, and optionally notifies listeners. It runs as a Runnable, so it is usually posted to
 * run after layout has measured the tabs.
 */
package unnamed;

import android.widget.FrameLayout;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.widget.TabView;

public class ScrollToTabRunnable implements Runnable {
    public final VerticalTabLayout layout;
    public final int position;
    public final boolean smooth;
    public final boolean notifyListeners;

    public ScrollToTabRunnable(VerticalTabLayout layout, int position, boolean smooth, boolean notifyListeners) {
        this.layout = layout;
        this.position = position;
        this.smooth = smooth;
        this.notifyListeners = notifyListeners;
    }

    @Override
    public void run() {
        TabView tabView = (TabView) layout.Ԟ.getChildAt(position);
        // Re-selecting the tab already held in layout.Ԡ skips unchecking, scrolling and storing,
        // but listeners can still be told.
        boolean changed = tabView != layout.Ԡ;
        if (changed) {
            if (null != layout.Ԡ) {
                layout.Ԡ.setChecked(false);
            }
            tabView.setChecked(true);
            if (smooth) {
                layout.Ԟ.ͱ(position);
            }
            layout.Ԡ = tabView;
            int scrollDistance = 0;
            FrameLayout childItem = (TabView) layout.Ԟ.getChildAt(position);
            int scrollY =  layout.getScrollY();
            // Worked example: a tab with top 500 and height 100 has centre 550; with scrollY 200
            // it sits 350 down; a view 400 high has half 200, so it scrolls by 150. A centre 100
            // down gives minus 100. A tab already in the middle does not scroll.
            int scrollDistanceToTop = childItem.getTop() + childItem.getHeight() / 2;
            int distanceToMiddle = scrollDistanceToTop - scrollY;
            int viewHeight = layout.getHeight();
            int halfViewHeight = viewHeight / 2;
            if (distanceToMiddle > halfViewHeight) {//tab在view下半部, 滚一定距离, 使tab居中
                int moveDistance = distanceToMiddle - halfViewHeight;
                scrollDistance = moveDistance;
                layout.ԕ(0, scrollDistance);
            } else if (distanceToMiddle < halfViewHeight) {//tab在view上半部, 滚一定距离, 使tab居中
                int moveDistance = distanceToMiddle - halfViewHeight;
                scrollDistance = moveDistance;
                layout.ԕ(0, scrollDistance);
            }
        }
        // Each non-null listener gets Ͱ when the selection changed and ͱ when the same tab was
        // selected again.
        if (notifyListeners) {
            for (int i = 0; i < layout.Ԫ.size(); i++) {
                VerticalTabLayout.u3e4 listener = layout.Ԫ.get(i);
                if (listener != null) {
                    if (changed) {
                        listener.Ͱ(tabView, position);
                    } else {
                        listener.ͱ(tabView, position);
                    }
                }
            }
        }
    }
}
