package com.jalnezo.widget.todo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.widget.todo.bean.ToDoItemBean;
import com.yqritc.scalableimageview.ScalableImageView;
import com.yqritc.scalableimageview.ScalableType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.AddTodoFragment;
import unnamed.EditTodoFragment;
import unnamed.FeatureRegistration;
import unnamed.TemplateSwitchFeature;
import unnamed.TodoStore;
import unnamed.JsonBundle;
import unnamed.LazyListAdapter;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.ChipConfig;
import unnamed.FontColor;
import unnamed.TemplateProgressFeature;
import unnamed.RenderContext;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.TextContentFeature;
import unnamed.WidgetConfigTabs2;
import unnamed.WidgetBase;
import unnamed.WidgetListFactory;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.WidgetViewsFactory;
import unnamed.KeyboardUtils;

@WidgetMeta(searchId = 1007, widgetId = 7, widgetName = "待办清单", widgetDescription = "", needHeight = 2, needWidth = 4, previewHeight = 2, previewWidth = 4, tags = {"TODO"})
@FeatureRegistration(WidgetConfigTabs2.class)
public class ListTodoWidget extends WidgetBase {

    public ListTodoWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    // Inner, not static, so it can read the outer widget's config, context and widgetRenderer.
    // loadItems supplies the rows and createItemView renders one row each.
    public class TodoListFactory extends WidgetListFactory {

        @Override
        public List<ToDoItemBean> loadItems(ChipConfig chip) {
            // This switch comes from the widget's stored config with a default of false. It only
            // chooses the ordering that applyOrder applies.
            boolean isUsageItem = TemplateSwitchFeature.isEnabled(getWidgetConfigData(), false);

            // The whole list is read from the shared store on every load, so a status saved in
            // onNotify shows on the next load.
            List<ToDoItemBean> todoItems = todoStore.load(widgetRenderer);

            UsageStatsUtils.applyOrder(todoItems, isUsageItem);

            return todoItems;
        }

        @Override
        public WidgetRemoteViews createItemView(ChipConfig info, int position, Object item) {
            ToDoItemBean bean = (ToDoItemBean) item;
            WidgetViewHelper views = new WidgetViewHelper(ListTodoWidget.this, R.layout.appwidget_todo_list_item, position);

            int chipColor = ColorHelper.styleColor(info);

            // completed items are drawn with at most half opacity
            int thinColor = chipColor;
            if (Color.alpha(chipColor) > 127) {
                // & binds tighter than |, so the RGB bits are kept and alpha becomes 0x7F. For
                // example 0xFFFF0000 becomes 0x7FFF0000. Colors with alpha of 127 or less keep
                // their own alpha.
                thinColor = chipColor & 0x00FFFFFF | 0x7F000000;
            }

            int fontSize = FontColor.getFontSize(info.options, 14);
            // The spacing option defaults to 12 dp and is converted to pixels. It is used as both
            // top and bottom padding, so two adjacent rows are separated by twice that value.
            int itemSpacing = ColorUtils.dpToPx(context, TemplateProgressFeature.loadSpacing(info.options, 12));
            views.setViewPadding(R.id.todo_item_root_layout, 0, itemSpacing, 0, itemSpacing);
            views.setTextViewText(R.id.todo_item_title, bean.getTitle());
            // This view gets the same text and size as the title. Only done rows make it visible
            // and give it a background of thinColor.
            views.setTextViewText(R.id.del_line_tv, bean.getTitle());
            views.setTextViewTextSize(R.id.todo_item_title, TypedValue.COMPLEX_UNIT_DIP, fontSize);
            views.setTextViewTextSize(R.id.del_line_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize);

            // Status 0 is an open item. Any other value is drawn in the done style.
            if (bean.getStatus() == 0) {
                views.setTextColor(R.id.todo_item_title, chipColor);
                views.setColorFilter(R.id.todo_item_status_icon, chipColor);
                // The icon's alpha follows the color's own alpha, so a translucent tint also fades
                // the drawable.
                views.setInt(R.id.todo_item_status_icon, "setImageAlpha", Color.alpha(chipColor));
                views.setImageViewResource(R.id.todo_item_status_icon, R.drawable.appwidget_todo_ic_check_box_outline_blank_black_24dp);
                views.setViewVisibility(R.id.del_line_tv, View.GONE);
            } else {
                views.setTextColor(R.id.todo_item_title, thinColor);
                views.setColorFilter(R.id.todo_item_status_icon, thinColor);
                views.setInt(R.id.todo_item_status_icon, "setImageAlpha", Color.alpha(thinColor));
                views.setImageViewResource(R.id.todo_item_status_icon, R.drawable.appwidget_todo_ic_check_box_black_24dp);
                views.setViewVisibility(R.id.del_line_tv, View.VISIBLE);
                views.setInt(R.id.del_line_tv, "setBackgroundColor", thinColor);
            }

            // The intent carries only the item id. onNotify looks the item up again by that id.
            views.bindClick(R.id.todo_item_status_icon, new Intent()
                        .putExtra("id", bean.getId()));

            // With double-click on, the row sends a plain intent, and onNotify opens
            // EditTodoFragment from it. Otherwise the row launches the edit dialog directly. Both
            // paths pass the id.
            if (AppWidgetCenter.instance.uiTaskQueue.doubleClickEnabled) {

                views.bindClick(R.id.todo_item_root_layout, new Intent()
                            .putExtra("id", bean.getId()));
            } else {
                views.bindClick(R.id.todo_item_root_layout,
                        SDKFunctionActivity.createDialogFragmentIntent(EditTodoFragment.class)
                                .putExtra("id", bean.getId()));
            }

            return views;
        }
    }

    public static TodoStore<ToDoItemBean, String> todoStore = new TodoStore<ToDoItemBean, String>("todo_list") {
    };


    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        // Any other view id is ignored here. The add button opens AddTodoFragment with a null
        // intent.
        if (viewId == R.id.todo_item_refresh_btn) {
            UsageStatsUtils.rebindService();
        } else if (viewId == R.id.todo_item_add_btn) {
            SDKFunctionActivity.startDialogFragment(this, context, AddTodoFragment.class, null);
        }
    }

    @Override
    public void onNotify(Context context, Intent intent, int appWidgetId, int viewId, int dataSetIdentityHash) {
        if (viewId == R.id.todo_item_status_icon) {
            String id = intent.getStringExtra("id");
            ToDoItemBean item = todoStore.findItem(widgetRenderer, id);
            // An id with no stored item, e.g. one deleted meanwhile, is ignored, but the widget is
            // still redrawn.
            if (item != null) {
                // This is a toggle. Open becomes done, stamped with the current time. Done becomes
                // open with finish time 0, which canApply treats as having no finish time.
                if (item.getStatus() == 0) {
                    item.setStatus(1);
                    item.setFinishTime(System.currentTimeMillis());
                } else {
                    item.setStatus(0);
                    item.setFinishTime(0);
                }
                todoStore.saveItem(widgetRenderer, item);
            }

            redraw();
        } else if (viewId == R.id.todo_item_root_layout) {
            // The incoming intent is forwarded, so its "id" extra reaches the edit dialog.
            SDKFunctionActivity.startDialogFragment(this, context, EditTodoFragment.class, intent);
        }
    }

    @Override
    public boolean canApply(JsonBundle options) {
        // When the key is absent it defaults to 0, which turns the cleanup off.
        int autoDel = options.getWithDefault("todo_auto_del", int.class, 0);
        if (autoDel == 0) {
            // disable
            return false;
        }
        // remove items finished before today
        List<ToDoItemBean> items = todoStore.load(widgetRenderer);
        for (ToDoItemBean item : items) {
            // An item is removed only if it is done and has a nonzero finish time that falls
            // outside today. For example, an item finished yesterday is removed, while one
            // finished this morning, or done with time 0, is kept.
            if (item.getStatus() != 0 && item.getFinishTime() != 0 && !DateUtils.isToday(item.getFinishTime())) {
                todoStore.removeItem(widgetRenderer, item.getId());
            }
        }
        // Both paths return false. The cleanup happens only as a side effect.
        return false;
    }

    @Override
    public View createPreview(WidgetSizeCalculator renderer) {
        ScalableImageView imageView = new ScalableImageView(renderer.context);
        imageView.setScalableType(ScalableType.CENTER_TOP_CROP);
        // When renderer.enabled is true the night preview image is used, otherwise the normal one.
        imageView.setImageResource(renderer.enabled ? R.drawable.appwidget_todo_img_list_preview_night : R.drawable.appwidget_todo_img_list_preview);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator renderer) {
        JsonBundle config = renderer.options;

        // The square frame defaults to off and the gravity value defaults to 1. The gravity is
        // applied to parent_layout further down.
        boolean isSquareView = SquareFeature.getSquareShape(config, false);
        int squareGravity = SquareGravityFeature2.getSquareGravity(renderer.options, 1);

        RenderContext context = new RenderContext(this, renderer, false, true);
        context.imageView.resetColor(renderer);

        WidgetViewHelper views = new WidgetViewHelper(ListTodoWidget.this, R.layout.appwidget_todo_list);
        // apply common config
        views.removeAllViews(R.id.bg_layout);
        views.addView(R.id.bg_layout, context);
        views.setInt(R.id.parent_layout, "setGravity", squareGravity);
        views.setViewVisibility(R.id.square, isSquareView ? View.VISIBLE : View.GONE);

        // Color.WHITE is 0xFFFFFFFF, so Color.WHITE & 255 passes 255 as the last argument.
        int fontColor = ColorHelper.blendColorWithAlpha(config, renderer.size, Color.WHITE & 255);

        views.setColorFilter(R.id.todo_img, fontColor);
        views.setTextColor(R.id.todo_title, fontColor);
        views.setColorFilter(R.id.todo_item_refresh_btn, fontColor);
        views.setColorFilter(R.id.todo_item_add_btn, fontColor);
        // Add and Refresh in black or white, whichever stands apart from their buttons' tint.
        int wordColor = KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(fontColor));
        views.setTextColor(R.id.todo_item_add_btn_word, wordColor);
        views.setTextColor(R.id.todo_item_refresh_btn_word, wordColor);

        views.setTextViewText(R.id.todo_title, TextContentFeature.getTextContent(config, this.context.getString(R.string.todo)));
        views.setScrollPosition(R.id.todo_list, 0);
        // The refresh button doubles as the list's empty view, so it shows in place of the list
        // when the list has no rows.
        views.setEmptyView(R.id.todo_list, R.id.todo_item_refresh_btn);
        views.bindRemoteAdapter(R.id.todo_list, "todo");

        // Marks the list data as changed, so every layout build makes the rows reload from the
        // store.
        notifyDataChanged(R.id.todo_list);

        boolean uiTaskEnabled = AppWidgetCenter.instance.uiTaskQueue.doubleClickEnabled;

        // With double-click on, every control here sends a plain intent. Otherwise the background
        // uses getPendingIntent and the add button opens its dialog directly. Refresh sends a
        // plain intent either way, which onReceive handles.
        if (uiTaskEnabled) {
            views.bindClick(R.id.parent_layout, new Intent());
        } else {
            views.setOnClickPendingIntent(R.id.parent_layout, getPendingIntent());
        }

        if (uiTaskEnabled) {
            views.bindClick(R.id.todo_item_refresh_btn, new Intent());
        } else {
            views.bindClick(R.id.todo_item_refresh_btn, new Intent());
        }

        if (uiTaskEnabled) {
            views.bindClick(R.id.todo_item_add_btn, new Intent());
        } else {
            views.bindClick(R.id.todo_item_add_btn, SDKFunctionActivity.createDialogFragmentIntent(AddTodoFragment.class));
        }

        return views;
    }

    @Override
    public WidgetViewsFactory findTab(String tab) {
        return new TodoListFactory();
    }

    @Override
    public View createView(WidgetSizeCalculator renderer) {
        // This reads the renderer's options, while loadItems reads getWidgetConfigData. Both
        // default to false.
        boolean isUsageItem = TemplateSwitchFeature.isEnabled(renderer.options, false);

        WidgetRemoteViews views = buildLayout(renderer);
        // Applying with a null parent inflates the remote layout as an ordinary View, so its
        // ListView can be reached directly.
        View view = views.apply(renderer.context, null);

        ListView listView = view.findViewById(R.id.todo_list);
        LazyListAdapter adapter = new LazyListAdapter(renderer, new TodoListFactory());

        List<ToDoItemBean> items = todoStore.load(widgetRenderer);
        if (items.size() == 0) {
            // sample items shown when the list is empty
            items = new ArrayList<>();
            ToDoItemBean firstItem = new ToDoItemBean();
            firstItem.setCreateTime(new Date().getTime());
            firstItem.setTitle("雷碧");
            items.add(firstItem);
            ToDoItemBean secondItem = new ToDoItemBean();
            secondItem.setCreateTime(new Date().getTime());
            secondItem.setTitle("阔落");
            // The second sample is marked done, so the preview shows both the open and the done
            // row styles.
            secondItem.setStatus(1);
            items.add(secondItem);
        }

        // This uses the same ordering step as loadItems, so the preview rows come out in the same
        // order as the widget's.
        UsageStatsUtils.applyOrder(items, isUsageItem);

        adapter.setItems(items);
        listView.setAdapter(adapter);

        return view;
    }
}
