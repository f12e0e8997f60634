package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for qstumn/VerticalTabLayout's TabView (q.rorbin.verticaltablayout, not served here):
 * one tab of the vertical tab layout, a frame its badge can be added to.
 */
public class TabView extends FrameLayout {
    public TabView(Context context) {
        super(context);
    }
}
