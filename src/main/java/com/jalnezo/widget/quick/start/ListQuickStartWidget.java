/*
 * Builds a quick-start widget that shows the saved entries as a scrolling collection. buildLayout
 * only sets up the frame, background and list bindings and picks a layout by column count.
 * QuickItemAdapter supplies the rows: loadItems parses the saved ids, and createItemView renders
 * one entry. Row taps carry the entry serialized to JSON with Gson, and onNotify parses it back
 * and launches it. createView reuses the same adapter to fill the list in a locally inflated View.
 */
package com.jalnezo.widget.quick.start;

import unnamed.LayoutHelpers;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.widget.quick.start.databinding.AppwidgetQuickStartListCol1Binding;

import java.util.HashMap;
import java.util.List;

import unnamed.BasePositionedFeature;
import unnamed.BooleanFeature;
import unnamed.ChipConfig;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.ColumnNumberView;
import unnamed.DimenHelper;
import unnamed.QuickStartRepository;
import unnamed.FeatureRegistration;
import unnamed.IconTabFragment;
import unnamed.PositionedFeature;
import unnamed.JsonBundle;
import unnamed.LazyListAdapter;
import unnamed.ParcelableEntry;
import unnamed.ProgressFeature;
import unnamed.QuickItemSortFeature;
import unnamed.RemoteImageView;
import unnamed.RenderContext;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.AppNameTextView;
import unnamed.TaskWithIndex;
import unnamed.WidgetBase;
import unnamed.WidgetListFactory;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.WidgetViewsFactory;

@WidgetMeta(
        widgetId = 10,
        searchId = 1010,
        widgetName = "一键启动#2",
        widgetDescription = "",
        previewHeight = 2,
        previewWidth = 2,
        needHeight = 2,
        needWidth = 2
)
@FeatureRegistration(IconTabFragment.class)
public class ListQuickStartWidget extends WidgetBase {

    public ListQuickStartWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    /**
     * Every feature key returns a fresh QuickItemAdapter, so all list bindings of this widget
     * share the same item logic.
     */
    @Override
    public WidgetViewsFactory findTab(String feature) {
        return new QuickItemAdapter();
    }

    @Override
    public View createView(WidgetSizeCalculator wrapper) {
        // The remote layout is applied into an ordinary View, so the list needs an adapter set by
        // hand to show rows outside the launcher.
        View view = buildLayout(wrapper).apply(wrapper.context, null);
        AppwidgetQuickStartListCol1Binding binding = AppwidgetQuickStartListCol1Binding.bind(view);
        LazyListAdapter<QuickItemAdapter> factory = new LazyListAdapter<>(wrapper, new QuickItemAdapter());
        // Items are reloaded before the adapter is attached, so the list is populated as soon as
        // it is bound.
        factory.reload();
        binding.quickList.setAdapter(factory);
        return view;
    }

    /**
     * Supplies the list rows. loadItems decides what is shown, and createItemView is called with
     * each loaded item and its position.
     */
    public class QuickItemAdapter extends WidgetListFactory {

        @Override
        public WidgetRemoteViews createItemView(ChipConfig config, int position, Object item) {
            // Items come from loadItems, which returns only ParcelableEntry lists, so the cast
            // holds for that path.
            ParcelableEntry entry = (ParcelableEntry) item;

            int color = ColorHelper.styleColor(config);
            // The icon background radius is stored in dp (default 4) and converted to pixels.
            int bgRadius = ColorUtils.dpToPx(context, ProgressFeature.readProgress(config.options, 4));

            // The position is passed with the layout so that each row's click can be told apart in
            // onNotify.
            WidgetViewHelper rootWrapper = new WidgetViewHelper(ListQuickStartWidget.this, R.layout.appwidget_quick_start_list_item, position);
            HashMap<Integer, BasePositionedFeature> viewMap = new HashMap<>();

            // 初始化布局
            BasePositionedFeature parentLayout = new PositionedFeature(rootWrapper, R.id.quick_item_layout);
            viewMap.put(R.id.quick_item_layout, parentLayout);
            RemoteImageView cellImg = new RemoteImageView(rootWrapper, R.id.quick_start_item_icon_img);
            viewMap.put(R.id.quick_start_item_icon_img, cellImg);
            AppNameTextView cellText = new AppNameTextView(rootWrapper, R.id.quick_start_item_name_tv);
            viewMap.put(R.id.quick_start_item_name_tv, cellText);

            // 设置图标颜色
            cellImg.setImageResource(entry.count);
            cellImg.setTintColor(color);
            cellImg.setBackgroundTint(bgRadius);

            // 设置单元格文字
            cellText.setText(entry.title);
            cellText.setTextColor(color);
            // The title is shown unless this boolean option is off; its default is true.
            cellText.setVisibility(BooleanFeature.getBoolean0(config.options, true) ? View.VISIBLE : View.GONE);

            // 设置点击事件
            parentLayout.setClickIntent(new Intent().putExtra("data", new Gson().toJson(entry)));
            return rootWrapper;
        }

        @Override
        public List<ParcelableEntry> loadItems(ChipConfig config) {
            // The saved ids are comma-separated, and the parsed list keeps their order.
            List<ParcelableEntry> entryList = QuickStartRepository.parseEntries(QuickItemSortFeature.getQuickIds(config.options).split(","));
            // An empty configuration is swapped for the list from QuickStartRepository.emptyList instead
            // of an empty list.
            if (entryList.size() == 0) {
                return QuickStartRepository.emptyList();
            }
            return entryList;
        }
    }

    /**
     * List row taps arrive here rather than in onReceive. Gson returns null for a null string, so
     * a missing "data" extra is skipped.
     */
    @Override
    public void onNotify(Context context, Intent intent, int feature, int viewId, int position) {
        if (viewId == R.id.quick_item_layout) {
            String dataStr = intent.getStringExtra("data");
            ParcelableEntry data = new Gson().fromJson(dataStr, ParcelableEntry.class);
            if (data != null) {
                QuickStartRepository.launch(context, data);
            }
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator wrapper) {
        ImageView imageView = new ImageView(UsageStatsUtils.getAppContext());
        imageView.setImageResource(wrapper.enabled ? R.drawable.appwidget_quick_start_preview_grid_night : R.drawable.appwidget_quick_start_preview_grid);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator wrapper) {
        final JsonBundle options = wrapper.options;

        // Each column count from 1 to 5 picks its own layout. Any other value, such as 0 or 6,
        // hits default and falls through to case 3, giving the 3-column layout.
        int quickColumn = ColumnNumberView.getQuickColumn(options);
        int layoutResId;
        switch (quickColumn) {
            default:
            case 3:
                layoutResId = R.layout.appwidget_quick_start_list_col_3;
                break;
            case 5:
                layoutResId = R.layout.appwidget_quick_start_list_col_5;
                break;
            case 4:
                layoutResId = R.layout.appwidget_quick_start_list_col_4;
                break;
            case 2:
                layoutResId = R.layout.appwidget_quick_start_list_col_2;
                break;
            case 1:
                layoutResId = R.layout.appwidget_quick_start_list_col_1;
                break;
        }
        boolean readIsSquare = SquareFeature.getSquareShape(options, false);
        int gravity = SquareGravityFeature2.getSquareGravity(wrapper.options, 1);

        // 解析背景
        RenderContext bgLayout = new RenderContext(this, wrapper, false, true);
        // Unlike the grid widget, the background here always goes through setColorFlag, with
        // factor 1.0F for the square shape and 0.0F otherwise.
        bgLayout.imageView.setColorFlag(wrapper, false, readIsSquare ? 1.0F : 0.0F, 0);

        // 初始化根布局
        WidgetViewHelper wrapper1 = new WidgetViewHelper(this, layoutResId);
        HashMap<Integer, BasePositionedFeature> viewMap = new HashMap<>();

        PositionedFeature parentLayout = new PositionedFeature(wrapper1, R.id.parent_layout);
        RemoteImageView squareView = LayoutHelpers.createImageView(R.id.parent_layout, viewMap, parentLayout, wrapper1, R.id.square);
        BasePositionedFeature imgLayout = LayoutHelpers.createPositionedFeature(R.id.square, viewMap, squareView, wrapper1, R.id.bg_layout);
        viewMap.put(R.id.bg_layout, imgLayout);
        BasePositionedFeature dialLayout = new PositionedFeature(wrapper1, R.id.quick_icon_layout);
        viewMap.put(R.id.quick_icon_layout, dialLayout);

        BasePositionedFeature list = new PositionedFeature(wrapper1, R.id.quick_list);
        viewMap.put(R.id.quick_list, list);
        BasePositionedFeature emptyLayout = new TaskWithIndex(wrapper1, R.id.refresh_btn);
        viewMap.put(R.id.refresh_btn, emptyLayout);


        // 设置布局

        // 图片控件为容器
        imgLayout.removeAllViews();
        // The background container is emptied before adding, so rebuilds never stack backgrounds.
        imgLayout.remoteViews.addView(imgLayout.viewId, bgLayout);
        parentLayout.setGravity(gravity);
        squareView.setVisibility(readIsSquare ? View.VISIBLE : View.GONE);

        // 重设置图标布局缩进
        int padding = ColorUtils.dpToPx(context, 8.0F);
        int paddingTop = ColorUtils.dpToPx(context, DimenHelper.getProgress(options, 8));
        // Left, right and bottom padding are a fixed 8dp, while the top comes from an option that
        // also defaults to 8. With the defaults all four sides are equal.
        dialLayout.setPadding(padding, paddingTop, padding, padding);

        // Each rebuild scrolls the list back to its first row.
        list.remoteViews.setScrollPosition(list.viewId, 0);
        // 内容布局
        list.remoteViews.bindRemoteAdapter(list.viewId, "quick_start");
        // The refresh_btn view is registered as the list's empty view.
        list.remoteViews.setEmptyView(list.viewId, emptyLayout.viewId);
        // 已绑定小部件时刷新列表数据
        WidgetRemoteViews listViews = list.remoteViews;
        int appWidgetId = listViews.systemWidgetId;
        // An id of -1 means the views are not bound to a placed widget, so there is nothing to
        // notify. Otherwise AppWidgetManager.notifyAppWidgetViewDataChanged makes the collection
        // reload its items.
        if (appWidgetId != -1) {
            AppWidgetManager.getInstance(listViews.context).notifyAppWidgetViewDataChanged(appWidgetId, list.viewId);
        }

        // When isFeatureEnabled is true, the whole widget gets an empty click intent. Otherwise
        // taps outside the list use the base class's pending intent.
        if (isFeatureEnabled()) {
            Intent quickIntent = new Intent();
            parentLayout.remoteViews.bindClick(parentLayout.viewId, quickIntent);
        } else {
            parentLayout.setClickIntent(getPendingIntent());
        }
        return wrapper1;
    }

    /**
     * Intentionally empty, since the only clickable content, the list rows, is handled in
     * onNotify.
     */
    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
    }
}
