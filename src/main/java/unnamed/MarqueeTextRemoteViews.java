/*
 * Widget view helper that inflates the marquee text remote layout and attaches a MarqueeHolder
 * built on itself.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

/**
 * 文字
 */
public class MarqueeTextRemoteViews extends WidgetViewHelper {
    public final MarqueeHolder helper;

    public MarqueeTextRemoteViews(WidgetBase widget) {
        super(widget, R.layout.comm_remoteviews_marquee_text);
        helper = new MarqueeHolder(this);
    }
}
