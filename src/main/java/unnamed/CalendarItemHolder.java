/*
 * Wraps the view helper for one calendar 2x2 list item and keeps wrappers for the item's parent
 * layout and title view. Each wrapper is also stored in viewMap under its view id; create() builds
 * the helper from the item layout first.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;
import java.util.Map;

public class CalendarItemHolder implements HolderProvider {
    public final WidgetViewHelper layout;

    @Override
    public WidgetViewHelper getHolder() {
        return this.layout;
    }

    public CalendarItemHolder(WidgetViewHelper layout) {
        this.layout = layout;
        this.parentLayout = new PositionedFeature(layout, R.id.parent_layout);
        ((HashMap) this.viewMap).put(R.id.parent_layout, this.parentLayout);
        this.titleView = new AppNameTextView(layout, R.id.item_title1);
        ((HashMap) this.viewMap).put(R.id.item_title1, this.titleView);
    }

    public static CalendarItemHolder create(WidgetBase widget) {
        WidgetViewHelper helper = new WidgetViewHelper(widget, R.layout.appwidget_calendar_2x2_item_0);
        return new CalendarItemHolder(helper);
    }

    /**
     * Java runs field initializers before the constructor body, so this map already exists when
     * the constructor puts into it.
     */
    public final Map<Integer, ? super BasePositionedFeature> viewMap = new HashMap<>();
    public PositionedFeature parentLayout;
    public AppNameTextView titleView;
}
