/*
 * Renders a scrolling grid widget that lists per-app usage times, led by a total row. buildLayout
 * picks a one- or two-column layout, binds the list to the "app_usage" remote adapter, and sets
 * the empty view, tip text and click targets. findTab answers any key with an AppUsageAdapter. Its
 * loadItems filters apps by show type and selected packages and passes them to collectAppUsage,
 * and createItemView turns each resulting TimedEntry into a row. onNotify handles taps on the
 * frame and on app icons. createView builds an in-app view from the same remote layout.
 * createPreview draws fixed sample rows.
 */
package com.jalnezo.widget.usage.stats;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.widget.usage.stats.databinding.AppwidgetUsageStatsGridCol2Binding;
import com.jalnezo.widget.usage.stats.databinding.AppwidgetUsageStatsGridItemBinding;
import com.dalsatec.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import unnamed.AppBoxShowTypeView;
import unnamed.AppConfig;
import unnamed.AppIconPackFeature;
import unnamed.BindingListAdapter;
import unnamed.ChipConfig;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.DesignTabsExtra;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.GridColumnSetting;
import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBinding;
import unnamed.JsonBundle;
import unnamed.KeyValueEntry;
import unnamed.LazyListAdapter;
import unnamed.PackagePriorityComparator;
import unnamed.PickAppFeature;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.TimedEntry;
import unnamed.AppUsageUtils;
import unnamed.WidgetBase;
import unnamed.WidgetListFactory;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.WidgetViewsFactory;

@WidgetMeta(widgetId = 25, widgetName = "APP使用时间统计#2", widgetDescription = "", searchId = 1025, previewWidth = 4, previewHeight = 2, needWidth = 2, needHeight = 2)
@FeatureRegistration(DesignTabsExtra.class)
public class GridUsageStatsWidget extends WidgetBase {

    public GridUsageStatsWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int requestCode) {
        // Only frame taps are handled here, and only to send the user to the editor when
        // permission is missing. Every other request code is ignored.
        if (requestCode == R.id.parent_layout) {
            if (!UsageStatsUtils.hasUsageStatsPermission(this.context)) {
                openEditorTab(context, this.context.getString(R.string.design_app));
            }
        }
    }

    @Override
    public WidgetViewsFactory findTab(String key) {
        // The key is not checked, so every tab name gets a new AppUsageAdapter.
        return new AppUsageAdapter();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator sizeCalculator) {
        JsonBundle config = sizeCalculator.options;

        boolean isSquare = SquareFeature.getSquareShape(config, false);
        int gravity = SquareGravityFeature2.getSquareGravity(sizeCalculator.options, 1);
        int layoutId;
        // A column setting of 1 selects the one-column layout. Any other value, 2 or larger
        // included, falls to the two-column layout.
        if (GridColumnSetting.readGridCol(config) == 1) {
            layoutId = R.layout.appwidget_usage_stats_grid_col_1;
        } else {
            layoutId = R.layout.appwidget_usage_stats_grid_col_2;
        }
        WidgetViewHelper helper = new WidgetViewHelper(this, layoutId);

        helper.setInt(R.id.parent_layout, "setGravity", gravity);
        helper.setViewVisibility(R.id.square, isSquare ? View.VISIBLE : View.GONE);

        // The list is scrolled back to the top on each rebuild, so a refresh always starts at the
        // total row.
        helper.setScrollPosition(R.id.app_usage_list, 0);
        helper.bindRemoteAdapter(R.id.app_usage_list, "app_usage");
        // The empty layout appears when the adapter returns no items. This happens, for example,
        // when loadItems returns an empty list for lack of permission.
        helper.setEmptyView(R.id.app_usage_list, R.id.empty_layout);

        // Marking the list data as changed makes the remote adapter load its items again on every
        // layout build, not only the first time.
        notifyDataChanged(R.id.app_usage_list);

        helper.setColorBackground(R.id.usage_bg_img, sizeCalculator, AppConfig.widgetRadius);

        // The tip text tells a missing permission apart from a plain load failure, because both
        // cases end in the same empty view.
        if (!UsageStatsUtils.hasUsageStatsPermission(context)) {
            helper.setTextViewText(R.id.tips_tv, context.getString(R.string.not_has_app_usage_stats_permissions));
        } else {
            helper.setTextViewText(R.id.tips_tv, context.getString(R.string.widget_list_load_fail_tip));
        }

        if (isFeatureEnabled()) {
            LayoutHelpers.bindClick(helper, R.id.parent_layout);
        } else if (UsageStatsUtils.hasUsageStatsPermission(context)) {
            helper.setOnClickPendingIntent(R.id.parent_layout, getPendingIntent());
        } else {
            helper.setOnClickPendingIntent(R.id.parent_layout, pendingIntentForTab(context.getString(R.string.design_app)));
        }
        return helper;
    }

    @Override
    public void onNotify(Context context, Intent intent, int requestCode, int viewId, int position) {
        // Every notification, whether a frame or an icon tap, is refused without permission, and
        // the user is sent to the design-app tab.
        if (!UsageStatsUtils.hasUsageStatsPermission(this.context)) {
            ToastUtils.showRes(R.string.not_has_app_usage_stats_permissions);
            openEditorTab(context, this.context.getString(R.string.design_app));
            return;
        }

        if (viewId == R.id.parent_layout) {
            redraw();
        } else if (viewId == R.id.app_icon_img) {
            // The pkg extra comes from createItemView. The total row stores an empty package, so
            // tapping its icon opens the editor instead of launching anything.
            String pkg = intent.getStringExtra("pkg");
            if (!TextUtils.isEmpty(pkg)) {
                ColorUtils.launch(context, pkg);
            } else {
                openEditor(context, null);
            }
        }
    }

    @Override
    public View createView(WidgetSizeCalculator sizeCalculator) {
        View view;

        // The remote views from buildLayout are applied to a real View. The grid then gets a
        // LazyListAdapter fed by the same AppUsageAdapter, and reload() is called before the
        // adapter is attached.
        view = buildLayout(sizeCalculator).apply(sizeCalculator.context, null);
        GridView gridView = (GridView) view.findViewById(R.id.app_usage_list);
        LazyListAdapter lazyListAdapter = new LazyListAdapter(sizeCalculator, new AppUsageAdapter());
        lazyListAdapter.reload();
        gridView.setAdapter(lazyListAdapter);

        return view;
    }

    @Override
    public View createPreview(WidgetSizeCalculator sizeCalculator) {
        final int textColor = ColorHelper.styleColor(sizeCalculator);
        AppwidgetUsageStatsGridCol2Binding binding = AppwidgetUsageStatsGridCol2Binding.inflate(LayoutInflater.from(sizeCalculator.context));

        BindingListAdapter bindingAdapter = new BindingListAdapter<Object, AppwidgetUsageStatsGridItemBinding>() {
            @Override
            public void bindItem(int position, Object item, AppwidgetUsageStatsGridItemBinding itemBinding) {
                // In these sample entries, rank holds the icon drawable id and packageName holds
                // the display label, matching the constructor arguments below.
                CardUsageStatsWidget.AppUsageEntry entry = (CardUsageStatsWidget.AppUsageEntry) item;
                AppwidgetUsageStatsGridItemBinding binding1 = itemBinding;
                binding1.bgImg.setImageResource(ColorHelper.getRoundBgRes(8));
                // Setting the top byte to 0xff makes each sample background fully opaque, whatever
                // alpha the configured color has.
                binding1.bgImg.setColorFilter(sizeCalculator.color | 0xff000000);

                binding1.appIconImg.setImageResource(8);
                binding1.appIconImg.setImageResource(entry.rank);
                binding1.appNameTv.setText(entry.packageName);
                binding1.appNameTv.setTextColor(textColor);
                binding1.appUsageTv.setText(UsageStatsUtils.formatUsageTime(GridUsageStatsWidget.this.context, entry.usageTime));
                binding1.appUsageTv.setTextColor(textColor);
            }
        };
        ArrayList<CardUsageStatsWidget.AppUsageEntry> entries = new ArrayList<>();
        // Times are in milliseconds: 130 * 60 * 1000 = 7,800,000 ms, which is 130 minutes. The
        // first sample row stands for the total row that collectAppUsage puts first.
        entries.add(new CardUsageStatsWidget.AppUsageEntry(R.drawable.appwidget_usage_stats_ic_app_usage_count, "使用总计", 130 * 60 * 1000));
        entries.add(new CardUsageStatsWidget.AppUsageEntry(R.drawable.appwidget_usage_stats_ic_preview_music, "音乐", 67 * 60 * 1000));
        entries.add(new CardUsageStatsWidget.AppUsageEntry(R.drawable.appwidget_usage_stats_ic_preview_wechat, "微信", 30 * 60 * 1000));
        entries.add(new CardUsageStatsWidget.AppUsageEntry(R.drawable.appwidget_usage_stats_ic_preview_alibaba, "淘宝", 15 * 60 * 1000));
        entries.add(new CardUsageStatsWidget.AppUsageEntry(R.drawable.appwidget_usage_stats_ic_preview_weibo, "微博", 10 * 60 * 1000));
        entries.add(new CardUsageStatsWidget.AppUsageEntry(R.drawable.appwidget_usage_stats_ic_preview_meituan, "美团", 8 * 60 * 1000));

        // The shared item list is cleared and refilled, and the adapter is then notified so the
        // grid draws the new rows.
        bindingAdapter.items.clear();
        bindingAdapter.items.addAll(entries);
        bindingAdapter.notifyDataSetChanged();

        binding.appUsageList.setAdapter(bindingAdapter);

        return binding.getRoot();
    }

    /**
     * The list factory behind the remote grid. It loads the rows and turns each TimedEntry into a
     * row layout.
     */
    public class AppUsageAdapter extends WidgetListFactory {
        @Override
        public List<TimedEntry> loadItems(ChipConfig config) {
            GridUsageStatsWidget _this = GridUsageStatsWidget.this;
            Context context = _this.context;
            JsonBundle data = config.options;

            // With no permission, an empty list is returned so the empty view and permission tip
            // show instead.
            if (!UsageStatsUtils.hasUsageStatsPermission(context)) {
                return new ArrayList();
            }

            List<ResolveInfo> appList;
            // Show type 0 is installed apps, 1 is system apps, and any other value means all
            // apps (the design page's labels).
            switch (AppBoxShowTypeView.getShowType(data)) {
                case 0:
                    appList = ColorUtils.getUserApps(context);
                    break;
                case 1:
                    appList = ColorUtils.getSystemApps(context);
                    break;
                default:
                    appList = ColorUtils.getInstalledApps(context);
                    break;
            }

            // An empty selection keeps the whole show-type list. Otherwise only apps that are both
            // in that list and selected are kept, ordered by a comparator built from the
            // selection. A selected app that is missing from the show-type list does not appear.
            List<String> selectedPackages = PickAppFeature.loadSelectedApps(data);
            if (selectedPackages.size() > 0) {
                ArrayList<ResolveInfo> newList = new ArrayList<>();
                for (ResolveInfo info : appList) {
                    if (selectedPackages.contains(info.activityInfo.packageName)) {
                        newList.add(info);
                    }
                }
                Collections.sort(newList, new PackagePriorityComparator(selectedPackages));
                appList = newList;
            }
            return collectAppUsage(context, appList);
        }

        @Override
        public WidgetRemoteViews createItemView(ChipConfig chipConfig, int position, Object item) {
            // Each item is a TimedEntry whose title is the label, value the package, and time the
            // usage in milliseconds.
            TimedEntry entry = (TimedEntry) item;
            WidgetViewHelper helper;

            helper = new WidgetViewHelper(GridUsageStatsWidget.this, R.layout.appwidget_usage_stats_grid_item, position);
            helper.setColorBackground(R.id.bg_img, chipConfig, 8);

            // An alpha of 255 makes the row text fully opaque.
            int textColor = ColorHelper.blendColorWithAlpha(chipConfig.options, chipConfig.size, 255);
            int fontSize = FontColor.getFontSize(chipConfig.options, 14);
            helper.setTextColor(R.id.app_name_tv, textColor);
            helper.setTextColor(R.id.app_usage_tv, textColor);
            helper.setTextViewText(R.id.app_name_tv, entry.title);
            helper.setTextViewTextSize(R.id.app_name_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize);
            // The usage line is 2 dip smaller than the name. With the default size 14, it is drawn
            // at 12.
            helper.setTextViewTextSize(R.id.app_usage_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize - 2);

            // A time of -1 marks an entry with no usage data, shown as the no-data tip instead of
            // a formatted duration.
            if (entry.time != -1) {
                helper.setTextViewText(R.id.app_usage_tv, UsageStatsUtils.formatUsageTime(GridUsageStatsWidget.this.context, entry.time));
            } else {
                helper.setTextViewText(R.id.app_usage_tv, GridUsageStatsWidget.this.context.getString(R.string.not_data_tip));
            }
            // Position 0 is always the total row that collectAppUsage prepends, so it gets the
            // fixed usage-count icon rather than an app icon.
            if (position == 0) {
                helper.setImageViewResource(R.id.app_icon_img, R.drawable.appwidget_usage_stats_ic_app_usage_count);
            } else {
                String pkg = entry.value;
                String iconPack = AppIconPackFeature.getAppIconPack(chipConfig.options);
                try {
                    // This blocks until Glide decodes the icon for the package and icon pack. If
                    // the load fails, the icon is cleared so the row does not keep a stale bitmap.
                    helper.setImageViewBitmap(R.id.app_icon_img,
                            Glide.with(GridUsageStatsWidget.this.context)
                                    .asBitmap()
                                    .load(new KeyValueEntry(pkg, iconPack))
                                    .submit()
                                    .get());
                } catch (Exception e) {
                    e.printStackTrace();
                    helper.setImageViewBitmap(R.id.app_icon_img, null);
                }
            }
            helper.bindClick(R.id.parent_layout, new Intent());
            // The frame and the icon both report back to onNotify. Only the icon carries the
            // package to launch.
            helper.bindClick(R.id.app_icon_img, new Intent().putExtra("pkg", entry.value));
            return helper;
        }
    }

    /**
     * 收集应用使用情况，首项为使用总计
     *
     * @param infos   应用列表
     */
    public final List collectAppUsage(Context context, List<ResolveInfo> infos) {
        // A single bulk query returns usage for all listed apps, and each app is then matched by
        // package name. Apps without a usage record count as 0 ms, so they still get a row.
        List<TimedEntry> results = new LinkedList<>();

        List<AppUsageUtils.AppUsage> usageList = AppUsageUtils.queryUsageForApps(context, infos);

        long total = 0;
        for (ResolveInfo pkgInfo : infos) {
            String pkg = pkgInfo.activityInfo.applicationInfo.packageName;
            AppUsageUtils.AppUsage usageInfo = AppUsageUtils.findUsageByPackage(usageList, pkg);
            if (usageInfo == null) {
                usageInfo = new AppUsageUtils.AppUsage(0, "", "");
            }
            // The total is a long sum of milliseconds. For example, 30 minutes, 15 minutes and one
            // unused app give 1,800,000 + 900,000 + 0 = 2,700,000 ms.
            total += usageInfo.totalTime;
            String title = ColorUtils.getAppLabel(context, pkg);
            results.add(new TimedEntry(title, pkg, usageInfo.totalTime));
        }

        // Sorting happens before the total row is inserted, so the total always stays at position
        // 0, where createItemView expects it.
        Collections.sort(results);
        results.add(0, new TimedEntry(context.getString(R.string.use_totals), "", total));
        return results;
    }
}
