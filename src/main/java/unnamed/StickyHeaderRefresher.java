/*
 * Runnable holding one layout; each run calls updateStickyView(true) on it, so the refresh can be
 * posted or scheduled for later.
 */
package unnamed;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;

/**
 * 刷新StickyHeaderLayout的吸顶视图。
 */
public class StickyHeaderRefresher implements Runnable {

    public final StickyHeaderLayout layout;

    public StickyHeaderRefresher(StickyHeaderLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.updateStickyView(true);
    }
}
