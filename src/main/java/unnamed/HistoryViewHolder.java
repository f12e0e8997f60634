/*
 * Holds the view wrappers for one history row of a widget, all built against the same
 * WidgetViewHelper. Each wrapper is registered in viewHolders under its layout id. The fields give
 * typed access to the row container, date text, icon layout, line and round images, icon and
 * title. getHolder returns the shared helper.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;
import java.util.Map;

public class HistoryViewHolder implements HolderProvider {

    /**
     * Keys are view ids, and each value is the wrapper for that view, so a lookup by id reaches
     * the same object as the matching field.
     */
    public final Map<Integer, ? super BasePositionedFeature> viewHolders = new HashMap<>();

    public final WidgetViewHelper holder;

    public PositionedFeature itemParent;  // 整个 item

    public AppNameTextView dateView;  // 日期

    public PositionedFeature iconLayout;  // icon 容器

    public RemoteImageView lineStart;
    public RemoteImageView round;
    public RemoteImageView icon;
    public RemoteImageView lineEnd;
    public AppNameTextView title;

    public HistoryViewHolder(WidgetViewHelper holder) {
        this.holder = holder;
        // Each wrapper is put into the map right after it is created, keyed by the id it was built
        // with.
        itemParent = new PositionedFeature(holder, R.id.item_parent_layout);
        viewHolders.put(R.id.item_parent_layout, itemParent);
        dateView = new AppNameTextView(holder, R.id.history_date_tv);
        viewHolders.put(R.id.history_date_tv, dateView);
        iconLayout = new PositionedFeature(holder, R.id.history_icon_layout);
        viewHolders.put(R.id.history_icon_layout, iconLayout);
        lineStart = new RemoteImageView(holder, R.id.line_start_img);
        viewHolders.put(R.id.line_start_img, lineStart);
        round = new RemoteImageView(holder, R.id.round_img);
        viewHolders.put(R.id.round_img, round);
        icon = new RemoteImageView(holder, R.id.history_icon_img);
        viewHolders.put(R.id.history_icon_img, icon);
        lineEnd = new RemoteImageView(holder, R.id.line_end_img);
        // lineEnd is not put into the map here. It is passed with its id and the map to
        // LayoutHelpers.createTextView, whose returned title view is then registered under
        // history_title.
        title = LayoutHelpers.createTextView(R.id.line_end_img, viewHolders, lineEnd, holder, R.id.history_title);
        viewHolders.put(R.id.history_title, title);
    }

    @Override
    public WidgetViewHelper getHolder() {
        return holder;
    }
}
