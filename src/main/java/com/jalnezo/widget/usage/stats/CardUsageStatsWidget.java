/*
 * Renders a two-by-two card that ranks apps by foreground time in a scrolling list. buildLayout
 * draws the shell: background, gravity, skin-coloured title and refresh button, and tips text. It
 * binds the list under the name "app_usage". findTab hands out an AppUsageAdapter for any tab
 * name. Its loadItems chooses installed, user or system apps, narrows them to the picked apps, and
 * buildUsageList sorts them by time. createItemView then draws each row with a medal or a rank
 * number, the time and the app icon. createView reuses buildLayout for an in-process view and
 * fills the ListView itself. Row taps arrive in onNotify with a "pkg" extra; header taps arrive in
 * onReceive.
 */
package com.jalnezo.widget.usage.stats;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.dalsatec.core.utils.ToastUtils;
import com.yqritc.scalableimageview.ScalableImageView;
import com.yqritc.scalableimageview.ScalableType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import unnamed.AppBoxShowTypeView;
import unnamed.AppIconPackFeature;
import unnamed.ChipConfig;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.DesignTabsFragment11;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.Glide;
import unnamed.JsonBundle;
import unnamed.KeyValueEntry;
import unnamed.LazyListAdapter;
import unnamed.PickAppFeature;
import unnamed.RenderContext;
import unnamed.PackageOrderComparator4;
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
import unnamed.KeyboardUtils;

@WidgetMeta(
        widgetId = 62,
        widgetName = "APP使用时间统计#1",
        searchId = 1062,
        widgetDescription = "",
        previewWidth = 4,
        previewHeight = 2,
        needWidth = 2,
        needHeight = 2
)
@FeatureRegistration(DesignTabsFragment11.class)
public class CardUsageStatsWidget extends WidgetBase {
    /**
     * Positions 0 to 2 get these drawables. The array length of 3 is the cutoff createItemView
     * uses between medals and numbers.
     */
    public static final int[] MEDAL_ICONS = new int[]{
            R.drawable.appwidget_usage_stats_ic_gold_medal_no1,
            R.drawable.appwidget_usage_stats_ic_gold_medal_no2,
            R.drawable.appwidget_usage_stats_ic_gold_medal_no3};

    public CardUsageStatsWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        // A body tap only acts when the permission is missing, by showing a toast and the editor.
        // With permission granted, it does nothing here.
        if (viewId == R.id.parent_layout) {
            // 未开启APP使用状况权限
            if (!UsageStatsUtils.hasUsageStatsPermission(this.context)) {
                ToastUtils.showRes(R.string.not_has_app_usage_stats_permissions);
                // 跳转配置界面
                openEditorTab(context, context.getString(R.string.design_app));
            }
        } else if (viewId == R.id.refresh_data_btn) {
            // 未开启APP使用状况权限
            if (!UsageStatsUtils.hasUsageStatsPermission(this.context)) {
                ToastUtils.showRes(R.string.not_has_app_usage_stats_permissions);
                // 跳转配置界面
                openEditorTab(context, context.getString(R.string.design_app));
            } else {
                // The refresh button reloads the widget only when the permission is granted.
                // Otherwise it behaves like the body tap.
                redraw();
            }
        }
    }

    @Override
    public WidgetViewsFactory findTab(String tabName) {
        // The tab name is ignored; every call builds a new adapter.
        return new AppUsageAdapter();
    }

    @Override
    public View createView(WidgetSizeCalculator widgetSizeCalculator) {
        // Builds the same RemoteViews as the home-screen widget and applies it locally with no
        // parent. The ListView then gets its own adapter, and reload runs before setAdapter so
        // items are loaded when the list is attached.
        WidgetRemoteViews widgetRemoteViews = buildLayout(widgetSizeCalculator);
        View view = widgetRemoteViews.apply(widgetSizeCalculator.context, null);
        ListView listView = view.findViewById(R.id.app_usage_list);
        LazyListAdapter lazyListAdapter = new LazyListAdapter(widgetSizeCalculator, new AppUsageAdapter());
        lazyListAdapter.reload();
        listView.setAdapter(lazyListAdapter);
        return view;
    }

    @Override
    public void onNotify(Context context, Intent intent, int appWidgetId, int viewId, int position) {
        if (viewId == R.id.parent_layout) {
            // 打开APP
            String packageName = intent.getStringExtra("pkg");
            if (!TextUtils.isEmpty(packageName)) {
                ColorUtils.launch(context, packageName);
            }
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator widgetSizeCalculator) {
        // 加载预览图
        ScalableImageView imageView = new ScalableImageView(widgetSizeCalculator.context);
        imageView.setScalableType(ScalableType.CENTER_TOP_CROP);
        // A true enabled flag selects the night variant of the preview image.
        if (widgetSizeCalculator.enabled) {
            imageView.setImageResource(R.drawable.appwidget_usage_stats_img_preview_card_night);
        } else {
            imageView.setImageResource(R.drawable.appwidget_usage_stats_img_preview_card);
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator widgetSizeCalculator) {
        JsonBundle config = widgetSizeCalculator.options;
        // 是否显示矩形底板
        boolean showSquare = SquareFeature.getSquareShape(config, false);
        // 排版方式
        int gravity = SquareGravityFeature2.getSquareGravity(widgetSizeCalculator.options, 1);
        // This render context becomes the card's background child, added into bg_layout below.
        RenderContext renderContext = new RenderContext(this, widgetSizeCalculator, false, true);
        renderContext.imageView.resetColor(widgetSizeCalculator);
        WidgetViewHelper remoteViews = new WidgetViewHelper(this, R.layout.appwidget_usage_stats_card);

        // 背景
        remoteViews.removeAllViews(R.id.bg_layout);
        // bg_layout is cleared first, so rebuilding the layout replaces the background rather than
        // stacking a second one.
        remoteViews.addView(R.id.bg_layout, renderContext);
        // 对齐方式
        remoteViews.setInt(R.id.parent_layout, "setGravity", gravity);
        // 是否显示矩形底板
        remoteViews.setViewVisibility(R.id.square, showSquare ? View.VISIBLE : View.GONE);

        // Widget配置的颜色
        int skinColor = ColorHelper.blendColorWithAlpha(config, widgetSizeCalculator.size, 255);
        // skinColor is ARGB. Its alpha is split off, and the opaque copy forces alpha to 255 while
        // keeping the RGB. For example, 0x80FF0000 gives alpha 128 and opaque 0xFFFF0000.
        int skinColorAlpha = Color.alpha(skinColor);
        int skinColorOpaque = skinColor | 0xFF000000;

        // 标题
        remoteViews.setColorFilter(R.id.app_usage_img, skinColorOpaque);
        // Icons are tinted with the opaque colour and then given the alpha separately, with
        // setImageAlpha taking 0 to 255. This keeps their translucency matched to text drawn
        // directly in skinColor.
        remoteViews.setInt(R.id.app_usage_img, "setImageAlpha", skinColorAlpha);
        remoteViews.setTextColor(R.id.app_usage_title, skinColor);
        // 刷新按钮
        remoteViews.setColorFilter(R.id.refresh_data_btn, skinColorOpaque);
        remoteViews.setInt(R.id.refresh_data_btn, "setImageAlpha", skinColorAlpha);
        // Refresh in black or white, whichever stands apart from its button's tint.
        remoteViews.setTextColor(R.id.refresh_data_btn_word, KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(skinColorOpaque)));


        // 加载排行榜列表
        remoteViews.setScrollPosition(R.id.app_usage_list, 0);
        // Binds the list to the "app_usage" adapter and notifies a data change, so every build
        // reloads the rows. The empty view is shown whenever the adapter has no items, for example
        // when loadItems returns nothing without permission.
        remoteViews.bindRemoteAdapter(R.id.app_usage_list, "app_usage");
        notifyDataChanged(R.id.app_usage_list);
        remoteViews.setEmptyView(R.id.app_usage_list, R.id.empty_layout);

        // 提示
        remoteViews.setTextColor(R.id.tips_tv, skinColor);
        // 未开启APP使用状况权限
        if (!UsageStatsUtils.hasUsageStatsPermission(context)) {
            // The text in tips_tv depends on the permission, because the empty list can mean
            // either no access or a load failure.
            remoteViews.setTextViewText(R.id.tips_tv, context.getString(R.string.not_has_app_usage_stats_permissions));
        } else {
            remoteViews.setTextViewText(R.id.tips_tv, context.getString(R.string.widget_list_load_fail_tip));
        }

        if (isFeatureEnabled()) {
            // Both targets use bindClick here, so taps reach onReceive with these view ids.
            remoteViews.bindClick(R.id.parent_layout, new Intent());
            remoteViews.bindClick(R.id.refresh_data_btn, new Intent());
        } else {
            // 点击事件
            remoteViews.setOnClickPendingIntent(R.id.parent_layout, getPendingIntent());
            // 刷新按钮
            {
                // 未开启APP使用状况权限
                if (!UsageStatsUtils.hasUsageStatsPermission(context)) {
                    // 跳转配置界面
                    remoteViews.setOnClickPendingIntent(R.id.refresh_data_btn, pendingIntentForTab(context.getString(R.string.design_app)));
                } else {
                    // With permission, the refresh tap is bound through LayoutHelpers.bindClick.
                    // Without it, the tap goes straight to the editor tab.
                    LayoutHelpers.bindClick(remoteViews, R.id.refresh_data_btn);
                }
            }
        }
        return remoteViews;
    }

    /**
     * 统计APP使用时间，并按降序排列
     */
    public final List buildUsageList(Context context, List<ResolveInfo> resolveInfoList) {
        List<TimedEntry> usageList = new LinkedList<>();
        // One usage query covers the whole app list. After that, each package is matched with
        // findUsageByPackage instead of being queried on its own.
        List<AppUsageUtils.AppUsage> list = AppUsageUtils.queryUsageForApps(context, resolveInfoList);
        for (ResolveInfo resolveInfo : resolveInfoList) {
            String packageName = resolveInfo.activityInfo.applicationInfo.packageName;
            AppUsageUtils.AppUsage usageRecord = AppUsageUtils.findUsageByPackage(list, packageName);
            if (usageRecord == null) {
                // This placeholder record has totalTime 0, so such apps sort to the end and show a
                // formatted zero rather than the "no data" text used for -1.
                usageRecord = new AppUsageUtils.AppUsage(0L, "", "");
            }
            String appLabel = ColorUtils.getAppLabel(context, packageName);
            usageList.add(new TimedEntry(appLabel, packageName, usageRecord.totalTime));
        }
        // 根据 Time 降序排序
        Collections.sort(usageList);
        // Collections.sort is stable, so entries that compare equal keep their input order. That
        // input order is either the picked-app order or the order the app list came in.
        return usageList;
    }

    /**
     * A non-static inner class, so it reads the outer widget's context rather than the one in
     * ChipConfig.
     */
    public class AppUsageAdapter extends WidgetListFactory {

        @Override
        public List<TimedEntry> loadItems(ChipConfig chipConfig) {
            List<TimedEntry> list = new ArrayList<>();
            Context context = CardUsageStatsWidget.this.context;
            JsonBundle config = chipConfig.options;
            if (!UsageStatsUtils.hasUsageStatsPermission(context)) {
                // An empty list here makes the remote list fall back to empty_layout, where
                // tips_tv carries the permission message.
                return list;
            }
            List<ResolveInfo> appList;
            // Show type 0 takes all installed apps and 1 takes user apps; any other value falls to
            // system apps.
            switch (AppBoxShowTypeView.getShowType(config)) {
                case 0:
                    appList = ColorUtils.getInstalledApps(context);
                    break;
                case 1:
                    appList = ColorUtils.getUserApps(context);
                    break;
                default:
                    appList = ColorUtils.getSystemApps(context);
                    break;
            }
            List<String> selectedApps = PickAppFeature.loadSelectedApps(config);
            // An empty selection keeps the whole list. Otherwise only listed apps are kept,
            // ordered by the selection, and a selected package that is not in appList is dropped.
            if (selectedApps.size() > 0) {
                List<ResolveInfo> resolveInfoList = new ArrayList<>();
                for (ResolveInfo resolveInfo : appList) {
                    if (selectedApps.contains(resolveInfo.activityInfo.packageName)) {
                        resolveInfoList.add(resolveInfo);
                    }
                }
                // This ordering only matters for ties once buildUsageList sorts by time.
                Collections.sort(resolveInfoList, new PackageOrderComparator4(selectedApps));
                appList = resolveInfoList;
            }
            // 返回按使用时间排序后的数据集
            return buildUsageList(context, appList);
        }

        @Override
        public WidgetRemoteViews createItemView(ChipConfig chipConfig, int position, Object data) {
            // Each item is a TimedEntry. Its title is the app label, its value is the package
            // name, and its time is the usage value.
            TimedEntry clickEntity = (TimedEntry) data;
            WidgetRemoteViews remoteViews = new WidgetRemoteViews(CardUsageStatsWidget.this, R.layout.appwidget_usage_stats_card_item, position);
            // 获取文本颜色
            int textColor = ColorHelper.styleColor(chipConfig);
            // 获取字体大小
            int fontSize = FontColor.getFontSize(chipConfig.options, 14);
            // 设置文本颜色
            remoteViews.setTextColor(R.id.app_name_tv, textColor);
            remoteViews.setTextColor(R.id.app_usage_tv, textColor);
            remoteViews.setTextColor(R.id.ranking_num_tv, textColor);
            // 设置文本大小
            remoteViews.setTextViewTextSize(R.id.app_name_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize);
            remoteViews.setTextViewTextSize(R.id.app_usage_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize);
            remoteViews.setTextViewTextSize(R.id.ranking_num_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize);
            remoteViews.setTextViewText(R.id.app_name_tv, clickEntity.title);
            // 排行榜图标
            if (position < MEDAL_ICONS.length) {
                remoteViews.setImageViewResource(R.id.ranking_num_img, MEDAL_ICONS[position]);
                remoteViews.setViewVisibility(R.id.ranking_num_img, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.ranking_num_tv, View.GONE);
            } else {
                remoteViews.setViewVisibility(R.id.ranking_num_img, View.GONE);
                remoteViews.setTextViewText(R.id.ranking_num_tv, String.valueOf(position + 1));
                remoteViews.setViewVisibility(R.id.ranking_num_tv, View.VISIBLE);
            }
            // 设置使用时间
            if (clickEntity.time != -1) {
                remoteViews.setTextViewText(R.id.app_usage_tv, UsageStatsUtils.formatUsageTime(CardUsageStatsWidget.this.context, clickEntity.time));
            } else {
                remoteViews.setTextViewText(R.id.app_usage_tv, CardUsageStatsWidget.this.context.getString(R.string.not_data_tip));
            }
            // 获取APP图标包
            String appIconPack = AppIconPackFeature.getAppIconPack(chipConfig.options);
            try {
                // 加载APP图标
                FutureTarget<Bitmap> futureTarget = Glide.with(CardUsageStatsWidget.this.context).asBitmap()
                        .load(new KeyValueEntry(clickEntity.value, appIconPack))
                        .submit();
                Bitmap bitmap = futureTarget.get();
                remoteViews.setImageViewBitmap(R.id.app_icon_img, bitmap);
            } catch (Exception e) {
                e.printStackTrace();
                remoteViews.setImageViewBitmap(R.id.app_icon_img, null);
            }

            // The package name goes on the row click, and onNotify reads it back from the "pkg"
            // extra.
            remoteViews.bindClick(R.id.parent_layout, new Intent().putExtra("pkg", clickEntity.value));

            return remoteViews;
        }
    }

    public static class AppUsageEntry {
        // 排名
        public int rank;
        // APP包名
        public String packageName;
        // 使用时间
        public long usageTime;

        public AppUsageEntry(int rank, String packageName, long usageTime) {
            this.rank = rank;
            this.packageName = packageName;
            this.usageTime = usageTime;
        }
    }


}
