/*
 * Wraps a parent widget view helper and exposes its marquee text view, registered by id in
 * viewMap; getHolder returns the parent it was built with.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;
import java.util.Map;

public class MarqueeHolder implements HolderProvider {

    public final Map<Integer, ? super BasePositionedFeature> viewMap = new HashMap<>();

    @Override
    public WidgetViewHelper getHolder() {
        return parent;
    }

    public final WidgetViewHelper parent;

    public MarqueeHolder(WidgetViewHelper parentHolder) {
        parent = parentHolder;
        marquee = new AppNameTextView(parentHolder, R.id.marquee_tv);
        viewMap.put(R.id.marquee_tv, this.marquee);
    }

    public AppNameTextView marquee;
}
