/*
 * Renders an app-folder widget: a grid of app icons, optionally titled, whose column count, shape
 * and content come from the widget's options. buildLayout picks a layout for the column count and
 * binds the grid to a remote adapter. AppBoxItemFactory supplies the entries: it loads installed,
 * system or user apps, keeps and orders the picked ones, and hands icon shaping to
 * GridAppBoxWidget.loadAppItems. Item clicks carry the package name and are handled in onNotify,
 * which launches the app or opens the editor.
 */
package com.jalnezo.widget.app.box;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DesignTabsFragment19;
import unnamed.AppBoxShowTypeView;
import unnamed.AppEntry;
import unnamed.ChipConfig;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.ColumnNumFeature;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.JsonBundle;
import unnamed.LazyListAdapter;
import unnamed.PackageOrderComparator;
import unnamed.PickAppFeature;
import unnamed.RenderContext;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.WidgetBase;
import unnamed.WidgetListFactory;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.WidgetViewsFactory;

@WidgetMeta(previewHeight = 2, previewWidth = 2, searchId = 1052, tags = {"大文件夹", "盒子"}, widgetDescription = "", widgetId = 52, widgetName = "APP文件夹#2")
@FeatureRegistration(DesignTabsFragment19.class)
public class AppBoxWidget extends WidgetBase {

    // Returned by findTab and used by createView. It keeps no state and reads all options from the
    // ChipConfig of each call.
    public class AppBoxItemFactory extends WidgetListFactory<AppEntry> {

        /**
         * Builds one grid cell. The title is hidden unless app_box_show_title is set, text size
         * defaults to 14 sp, and the click intent carries the package as pkg for onNotify.
         */
        @Override
        public WidgetRemoteViews createItemView(ChipConfig config, int position, AppEntry item) {
            AppEntry appEntry = item;
            WidgetRemoteViews itemView = new WidgetRemoteViews(AppBoxWidget.this, R.layout.appwidget_app_box_item, position);
            int fontColor = ColorHelper.styleColor(config);
            boolean showTitle = config.options.getWithDefault("app_box_show_title", boolean.class, false);
            int textSize = FontColor.getFontSize(config.options, 14);
            itemView.setTextViewText(R.id.app_title_tv, appEntry.label);
            itemView.setTextColor(R.id.app_title_tv, fontColor);
            itemView.setViewVisibility(R.id.app_title_tv, showTitle ? View.VISIBLE : View.GONE);
            itemView.setTextViewTextSize(R.id.app_title_tv, TypedValue.COMPLEX_UNIT_SP, textSize);

            itemView.setImageViewBitmap(R.id.app_icon_img, appEntry.icon);
            itemView.bindClick(R.id.parent_layout, new Intent().putExtra("pkg", appEntry.packageName));
            return itemView;
        }

        @Override
        public List<AppEntry> loadItems(ChipConfig config) {
            Context context = AppBoxWidget.this.context;
            JsonBundle widgetConfig = config.options;
            List<ResolveInfo> appList;
            // Show type 0 lists all installed apps, 1 lists system apps, and any other value lists
            // user apps.
            switch (AppBoxShowTypeView.getShowType(widgetConfig)) {
                case 0:
                    appList = ColorUtils.getInstalledApps(context);
                    break;
                case 1:
                    appList = ColorUtils.getSystemApps(context);
                    break;
                default:
                    appList = ColorUtils.getUserApps(context);
                    break;
            }
            // 仅保留选中的应用
            List<String> selectedApps = PickAppFeature.loadSelectedApps(widgetConfig);
            // With nothing picked, the full list is kept in the order ColorUtils returned.
            // Otherwise only picked packages remain, ordered by PackageOrderComparator against the
            // picked list.
            if(selectedApps.size() > 0){
                List<ResolveInfo> list = new ArrayList<>();
                for(ResolveInfo resolveInfo : appList){
                    if(selectedApps.contains(resolveInfo.activityInfo.packageName)){
                        list.add(resolveInfo);
                    }
                }
                // 排序
                Collections.sort(list, new PackageOrderComparator(selectedApps));
                appList = list;
            }
            // Apps whose icon fails to load or shape are dropped there, so the entry list can be
            // shorter than appList.
            List<AppEntry> appEntryList = GridAppBoxWidget.loadAppItems(context, widgetConfig, appList);
            return appEntryList;
        }

    }

    public AppBoxWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public WidgetViewsFactory findTab(String str) {
        return new AppBoxItemFactory();
    }

    @Override
    public View createView(WidgetSizeCalculator sizeInfo) {
        WidgetRemoteViews views = buildLayout(sizeInfo);
        View view = views.apply(this.context, null);
        GridView gv = view.findViewById(R.id.app_box_grid_view);
        LazyListAdapter adapter = new LazyListAdapter(sizeInfo, new AppBoxItemFactory());
        adapter.reload();
        gv.setAdapter(adapter);
        return view;
    }

    @Override
    public void onNotify(Context context, Intent intent, int groupViewId, int itemViewId, int itemPosition) {
        // Only parent_layout clicks are handled; an item without a package name opens the editor
        // instead of an app.
        if (itemViewId == R.id.parent_layout){
            String pkg = intent.getStringExtra("pkg");
            if(!TextUtils.isEmpty(pkg)){
                ColorUtils.launch(context, pkg);
            }else{
                // 没有包名，打开编辑
                this.openEditor(context, null);
            }
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator sizeInfo) {
        ImageView view = new ImageView(UsageStatsUtils.getAppContext());
        view.setImageResource(sizeInfo.enabled ? R.drawable.appwidget_app_box_2_img_preview_grid_night : R.drawable.appwidget_app_box_2_img_preview_grid);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return view;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator sizeInfo) {
        JsonBundle config = sizeInfo.options;
        boolean squareShape = SquareFeature.getSquareShape(config, false);
        int squareGravity = SquareGravityFeature2.getSquareGravity(config, 1);
        RenderContext renderContext = new RenderContext(this, sizeInfo, false, true);
        renderContext.imageView.setColorFlag(sizeInfo, false, squareShape ? 1f : 0f, 0);
        // Columns 1 to 8 each have their own layout. Any other count, such as 0 or 9, falls back
        // to the 3-column one.
        int columnCount = ColumnNumFeature.readColumnCount(config);
        int layoutId;
        switch (columnCount) {
            case 1:
                layoutId = R.layout.appwidget_app_box_1_col;
                break;
            case 2:
                layoutId = R.layout.appwidget_app_box_2_col;
                break;
            case 3:
                layoutId = R.layout.appwidget_app_box_3_col;
                break;
            case 4:
                layoutId = R.layout.appwidget_app_box_4_col;
                break;
            case 5:
                layoutId = R.layout.appwidget_app_box_5_col;
                break;
            case 6:
                layoutId = R.layout.appwidget_app_box_6_col;
                break;
            case 7:
                layoutId = R.layout.appwidget_app_box_7_col;
                break;
            case 8:
                layoutId = R.layout.appwidget_app_box_8_col;
                break;
            default:
                layoutId = R.layout.appwidget_app_box_3_col;
                break;
        }
        WidgetViewHelper helper = new WidgetViewHelper(this, layoutId);
        // bg_layout is cleared before the render context is added, so repeated builds don't stack
        // backgrounds.
        helper.removeAllViews(R.id.bg_layout);
        helper.addView(R.id.bg_layout, renderContext);
        helper.setViewVisibility(R.id.square, squareShape ? View.VISIBLE : View.GONE);
        helper.setInt(R.id.parent_layout, "setGravity", squareGravity);
        // The grid takes its rows from the remote adapter registered as appbox and shows
        // empty_layout when that adapter has no items. notifyDataChanged then asks it to reload.
        helper.bindRemoteAdapter(R.id.app_box_grid_view, "appbox");
        helper.setEmptyView(R.id.app_box_grid_view, R.id.empty_layout);
        notifyDataChanged(R.id.app_box_grid_view);
        // With the feature enabled the whole widget gets a click binding; otherwise it fires the
        // widget's pending intent.
        if (this.isFeatureEnabled()) {
            LayoutHelpers.bindClick(helper, R.id.parent_layout);
        } else {
            helper.setOnClickPendingIntent(R.id.parent_layout, this.getPendingIntent());
        }
        return helper;
    }

    @Override
    public void onReceive(Context context, Intent intent, int code) {
    }

}
