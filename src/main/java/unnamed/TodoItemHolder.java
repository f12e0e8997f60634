package unnamed;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;
import java.util.Map;

public class TodoItemHolder implements HolderProvider {
    public AppNameTextView delLineView;
    public final WidgetViewHelper remoteViews;
    public PositionedFeature contentLayout;
    public PositionedFeature parentLayout;
    public RemoteImageView statusIcon;
    public AppNameTextView titleView;
    /**
     * Each wrapper is put in under the same resource id it was created with.
     */
    public final Map<Integer, ? super BasePositionedFeature> itemViews = new HashMap<>();

    @Override
    public WidgetViewHelper getHolder() {
        // Returns the helper shared by all the wrappers.
        return this.remoteViews;
    }

    public TodoItemHolder(WidgetViewHelper uiContext) {
        this.remoteViews = uiContext;
        this.parentLayout = new PositionedFeature(uiContext, R.id.item_parent_layout);
        this.itemViews.put(R.id.item_parent_layout, this.parentLayout);
        this.statusIcon = new RemoteImageView(uiContext, R.id.todo_item_status_icon);
        this.itemViews.put(R.id.todo_item_status_icon, this.statusIcon);
        this.contentLayout = new PositionedFeature(uiContext, R.id.todo_content_layout);
        this.itemViews.put(R.id.todo_content_layout, this.contentLayout);
        this.titleView = new AppNameTextView(uiContext, R.id.todo_item_title);
        // LayoutHelpers.createTextView receives the title id and wrapper, the map, the helper and
        // the strike-through line's id, and its result becomes the line view.
        this.delLineView = LayoutHelpers.createTextView(R.id.todo_item_title, (HashMap) this.itemViews, this.titleView, uiContext, R.id.del_line_tv);
        // The returned line view is put in under del_line_tv, next to the entries stored above.
        this.itemViews.put(R.id.del_line_tv, this.delLineView);
    }
}
