package unnamed;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;
import java.util.Map;

public class TodoWidgetHolder implements HolderProvider {
    /**
     * Keyed by the view id each wrapper was created with; it holds the seven top-level wrappers
     * only.
     */
    public final Map<Integer, ? super BasePositionedFeature> viewsById = new HashMap<>();
    public final WidgetViewHelper remoteViews;
    public PositionedFeature background;
    public PositionedFeature actionLayout;
    public PositionedFeature wrapTitle;
    public AppNameTextView todoTitle;
    public RemoteImageView todoImg;
    public RemoteImageView addButton;
    public PositionedFeature itemWrap;
    public TodoItemHolder item1;
    public DividingItemBinder dividing1;
    public TodoItemHolder item2;
    public DividingItemBinder dividing2;
    public TodoItemHolder item3;

    public TodoWidgetHolder(WidgetViewHelper remoteViews) {
        this.remoteViews = remoteViews;
        // Uses the platform id android.R.id.background, so the layout's background view must carry
        // that id.
        this.background = new PositionedFeature(remoteViews, android.R.id.background);
        this.viewsById.put(android.R.id.background, this.background);
        this.actionLayout = new PositionedFeature(remoteViews, R.id.action_layout);
        this.viewsById.put(R.id.action_layout, this.actionLayout);
        this.wrapTitle = new PositionedFeature(remoteViews, R.id.wrap_title);
        this.viewsById.put(R.id.wrap_title, this.wrapTitle);
        this.todoTitle = new AppNameTextView(remoteViews, R.id.todo_title);
        this.viewsById.put(R.id.todo_title, this.todoTitle);
        this.todoImg = new RemoteImageView(remoteViews, R.id.todo_img);
        this.viewsById.put(R.id.todo_img, this.todoImg);
        this.addButton = new RemoteImageView(remoteViews, R.id.todo_item_add_btn);
        this.viewsById.put(R.id.todo_item_add_btn, this.addButton);
        this.itemWrap = new PositionedFeature(remoteViews, R.id.item_wrap);
        this.viewsById.put(R.id.item_wrap, this.itemWrap);
        // The row holder is created first and its parentLayout assigned afterwards; the item1 id
        // is given to that wrapper, not to the holder's constructor.
        this.item1 = new TodoItemHolder(remoteViews);
        this.item1.parentLayout = new PositionedFeature(remoteViews, R.id.item1);
        this.dividing1 = new DividingItemBinder(remoteViews);
        this.dividing1.dividerItem = new PositionedFeature(remoteViews, R.id.dividing1);
        this.item2 = new TodoItemHolder(remoteViews);
        this.item2.parentLayout = new PositionedFeature(remoteViews, R.id.item2);
        this.dividing2 = new DividingItemBinder(remoteViews);
        this.dividing2.dividerItem = new PositionedFeature(remoteViews, R.id.dividing2);
        this.item3 = new TodoItemHolder(remoteViews);
        this.item3.parentLayout = new PositionedFeature(remoteViews, R.id.item3);
    }

    @Override
    public WidgetViewHelper getHolder() {
        return this.remoteViews;
    }
}
