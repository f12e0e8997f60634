package com.jalnezo.widget.todo.miui;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.widget.todo.bean.ToDoItemBean;
import com.yqritc.scalableimageview.ScalableImageView;
import com.yqritc.scalableimageview.ScalableType;

import java.util.HashMap;
import java.util.List;

import unnamed.AddTodoFragment;
import unnamed.AddTodoFragment2;
import unnamed.AppNameTextView;
import unnamed.EditTodoDialogFragment;
import unnamed.EditTodoFragment;
import unnamed.FeatureRegistration;
import unnamed.PositionedFeature;
import unnamed.RemoteImageView;
import unnamed.TextContentFeature;
import unnamed.TodoDesignSettings;
import unnamed.TodoStore;
import unnamed.TodoWidgetHolder;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetProvider;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@WidgetProvider(MiuiTodo4x2WidgetProvider.class)
@WidgetMeta(widgetId = 88,
    searchId = 1088,
    widgetName = "待办清单 4x2", widgetDescription = "", needWidth = 4, needHeight = 2, previewWidth = 4, previewHeight = 2)
@FeatureRegistration(TodoDesignSettings.class)
public class MiuiTodo4x2Widget extends WidgetBase {

    public static TodoStore<ToDoItemBean, String> todoStore = new TodoStore<ToDoItemBean, String>("todo_list") {};

    public MiuiTodo4x2Widget(Context context, int widgetId) {
        super(context, widgetId);
    }

    /**
     * Dispatches on the id of the tapped view, and ignores ids not listed here. The edit branch
     * forwards the incoming intent, which carries the "id" extra set in buildTodoViews. Both add
     * branches pass null instead.
     */
    @Override
    public void onReceive(Context context, Intent intent, int btnViewId) {
        if (btnViewId == R.id.todo_item_add_btn) {
            //添加todo事件
            SDKFunctionActivity.startDialogFragment(this, context, AddTodoFragment.class, null);
        } else if (btnViewId == R.id.todo_content_layout) {
            //编辑todo事件
            SDKFunctionActivity.startDialogFragment(this, context, EditTodoFragment.class, intent);
        } else if (btnViewId == R.id.todo_item_status_icon) {
            //切换完成状态
            String todoId = intent.getStringExtra("id");
            // The id comes from the extra put on the status icon's click intent; a null result is
            // skipped but the widget is still redrawn below.
            ToDoItemBean todoBean = todoStore.findItem(widgetRenderer, todoId);
            if (todoBean != null) {
                // Status 0 means open and any other value means done, so a tap turns 0 into 1 and
                // turns 1, or any other nonzero value, back into 0.
                if (todoBean.getStatus() == 0) {
                    todoBean.setStatus(1);
                } else {
                    todoBean.setStatus(0);
                }
                todoStore.saveItem(widgetRenderer, todoBean);
            }

            // Re-renders from the store whether or not an item was found and saved.
            redraw();
            //更新列表完成状态
        } else if (btnViewId == R.id.item_wrap_add) {
            // Reached from the placeholder row that buildTodoViews shows when the list is empty.
            SDKFunctionActivity.startDialogFragment(this, context, AddTodoFragment2.class, null);
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator widgetRenderer) {
        // The preview is a fixed drawable cropped from the top centre, not a rendering of stored
        // items.
        ScalableImageView previewIv = new ScalableImageView(widgetRenderer.context);
        previewIv.setScalableType(ScalableType.CENTER_TOP_CROP);
        previewIv.setImageResource(R.drawable.appwidget_todo_miui_preview_image_4x2);
        return previewIv;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator widgetRenderer) {
        List<ToDoItemBean> todoItemBeanList = todoStore.load(this.widgetRenderer);
        // A cap of 3 rows for the 4x2 size.
        WidgetRemoteViews layoutContainer = buildTodoViews(widgetRenderer, todoItemBeanList, 3);
        return layoutContainer;
    }

    /**
     * Shows at most maxItemCount items, and items past the cap are left out. The add button shows
     * only while the list is shorter than the cap: 2 items with a cap of 3 show it, while 3 or
     * more hide it. An empty list gets a single add placeholder instead of rows.
     */
    public WidgetRemoteViews buildTodoViews(WidgetSizeCalculator widgetRenderer, List<ToDoItemBean> todoItemBeanList, int maxItemCount) {
        // Falls back to "待办清单" when the options hold no custom title text.
        String title = TextContentFeature.getTextContent(widgetRenderer.options, "待办清单");
        TodoWidgetHolder todoWidgetHolder = inflateMainLayout();
        todoWidgetHolder.todoTitle.setText(title);
        // The title doubles as the accessibility description of the whole background.
        todoWidgetHolder.background.setContentDescription(title);
        todoWidgetHolder.addButton.setVisibility(todoItemBeanList.size() < maxItemCount ? View.VISIBLE : View.GONE);

        // Clears the item container so that only the rows added below end up in it.
        todoWidgetHolder.itemWrap.removeAllViews();
        if (todoItemBeanList.size() == 0) {
            WidgetViewHelper toDoItemLayout3 = new WidgetViewHelper(this, R.layout.appwidget_todo_miui_item_add);

            HashMap todoItemContainer = new HashMap<>();
            PositionedFeature todoItemLayout = new PositionedFeature(toDoItemLayout3, R.id.item_wrap_add);
            RemoteImageView todoImg = LayoutHelpers.createImageView(R.id.item_wrap_add, todoItemContainer, todoItemLayout, toDoItemLayout3, R.id.iv_add);
            todoItemContainer.put(R.id.iv_add, todoImg);
            // Bound with an empty intent; onReceive handles item_wrap_add by opening
            // AddTodoFragment2.
            todoItemLayout.remoteViews.bindClick(todoItemLayout.viewId, new Intent());
            todoWidgetHolder.itemWrap.remoteViews.addView(todoWidgetHolder.itemWrap.viewId, toDoItemLayout3);
        } else {
            // Always builds exactly maxItemCount rows. For example, 2 items with a cap of 3 give
            // two filled rows and one invisible row.
            for (int i = 0; i < maxItemCount; i++) {
                WidgetViewHelper toDoItemLayout = new WidgetViewHelper(this, R.layout.appwidget_todo_miui_item);

                HashMap todoItemContainer = new HashMap<>();
                PositionedFeature itemLayout = new PositionedFeature(toDoItemLayout, R.id.item_parent_layout);
                todoItemContainer.put(R.id.item_parent_layout, itemLayout);
                RemoteImageView todoImg = new RemoteImageView(toDoItemLayout, R.id.todo_item_status_icon);
                todoItemContainer.put(R.id.todo_item_status_icon, todoImg);

                PositionedFeature todoContentWrap = new PositionedFeature(toDoItemLayout, R.id.todo_content_layout);
                todoItemContainer.put(R.id.todo_content_layout, todoContentWrap);
                AppNameTextView todoTitle = new AppNameTextView(toDoItemLayout, R.id.todo_item_title);
                // A second text view holds the same title and is shown only for done items.
                AppNameTextView todoDelLineTv = LayoutHelpers.createTextView(R.id.todo_item_title, todoItemContainer, todoTitle, toDoItemLayout, R.id.del_line_tv);
                todoItemContainer.put(R.id.del_line_tv, todoDelLineTv);

                if (i < todoItemBeanList.size()) {
                    ToDoItemBean todoItemBean = todoItemBeanList.get(i);
                    todoTitle.setText(todoItemBean.getTitle());
                    todoDelLineTv.setText(todoItemBean.getTitle());
                    // Open items get an empty box described as "选择" and hide the second title.
                    // Done items get a checked box described as "取消选择" and show it.
                    if (todoItemBean.getStatus() == 0) {
                        todoImg.setImageResource(R.drawable.appwidget_todo_ic_check_box_outline_blank_black_24dp);
                        todoImg.remoteViews.setContentDescription(todoImg.viewId, "选择");
                        todoDelLineTv.setVisibility(View.GONE);
                    } else {
                        todoImg.setImageResource(R.drawable.appwidget_todo_ic_check_box_black_24dp);
                        todoImg.remoteViews.setContentDescription(todoImg.viewId, "取消选择");
                        todoDelLineTv.setVisibility(View.VISIBLE);
                    }
                    // The status icon gets the same "id" intent in both branches. With the feature
                    // enabled, the content area also routes back to onReceive, which opens
                    // EditTodoFragment. Otherwise the content area gets a pending intent that
                    // opens EditTodoDialogFragment directly.
                    if (isFeatureEnabled()) {
                        todoImg.setClickIntent(new Intent().putExtra("id", todoItemBean.getId()));
                        todoContentWrap.setClickIntent(new Intent().putExtra("id", todoItemBean.getId()));
                    } else {
                        todoImg.setClickIntent(new Intent().putExtra("id", todoItemBean.getId()));
                        todoContentWrap.setClickIntent(SDKFunctionActivity.buildPendingIntent(this, EditTodoDialogFragment.class, new Intent().putExtra("id", todoItemBean.getId())));
                    }
                } else {
                    // Empty slots still get click bindings, and INVISIBLE keeps their space in the
                    // layout, unlike GONE.
                    Intent emptyIntent = LayoutHelpers.bindClick(todoImg.remoteViews, todoImg.viewId, new Intent());
                    todoContentWrap.remoteViews.bindClick(todoContentWrap.viewId, emptyIntent);
                    itemLayout.setVisibility(View.INVISIBLE);
                }
                todoWidgetHolder.itemWrap.remoteViews.addView(todoWidgetHolder.itemWrap.viewId, toDoItemLayout);

                // Adds a divider only when another filled row follows within the cap. With 2 items
                // and a cap of 3: at i=0, 1<3 and 1<2, so a divider is added. At i=1, 2<2 fails,
                // so nothing follows the last item.
                if (i + 1 < maxItemCount && i + 1 < todoItemBeanList.size()) {
                    WidgetViewHelper todoItemDividingLayout = new WidgetViewHelper(this, R.layout.appwidget_todo_miui_item_dividing);

                    PositionedFeature toDoItemDividing = new PositionedFeature(todoItemDividingLayout, R.id.item_dividing);
                    HashMap todoItemDividingContainer = new HashMap<>();
                    todoItemDividingContainer.put(R.id.item_dividing, toDoItemDividing);

                    todoWidgetHolder.itemWrap.remoteViews.addView(todoWidgetHolder.itemWrap.viewId, todoItemDividingLayout);
                }
            }
        }
        // With the feature enabled, the background and add button bind empty intents. Otherwise
        // the background uses getPendingIntent and the add button opens AddTodoFragment2 directly.
        if (isFeatureEnabled()) {
            todoWidgetHolder.background.remoteViews.bindClick(todoWidgetHolder.background.viewId, new Intent());
            todoWidgetHolder.addButton.remoteViews.bindClick(todoWidgetHolder.addButton.viewId, new Intent());
        } else {
            todoWidgetHolder.background.setClickIntent(getPendingIntent());
            todoWidgetHolder.addButton.setClickIntent(SDKFunctionActivity.createPendingIntent(this, AddTodoFragment2.class));
        }
        return todoWidgetHolder.remoteViews;
    }

    /**
     * Overridden by the 4x4 subclass; buildTodoViews uses the returned holder's title, background,
     * add button and item container.
     */
    public TodoWidgetHolder inflateMainLayout() {
        WidgetViewHelper viewLayout = new WidgetViewHelper(this, R.layout.appwidget_todo_miui_4x2);
        return new TodoWidgetHolder(viewLayout);
    }
}
