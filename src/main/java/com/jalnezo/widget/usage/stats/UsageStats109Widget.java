/*
 * Builds a home-screen widget that ranks app usage time. When usage access is granted, it takes an
 * app list by show type (user, system or all), drops home-screen apps and optionally narrows the
 * list to a picked set, then turns each app into a labelled usage entry. buildLayout shows the
 * total as hours and minutes. It fills three rows with the first three entries and a fourth row
 * with the combined time of the rest, and paints one proportional bar bitmap whose segment colours
 * come from each app icon's palette. Clicks come back through onReceive by view id: the refresh
 * button triggers a redraw, and a row launches the package stored in its click intent. Without
 * usage access no entries are built, the rows are hidden and a tip is shown instead.
 */
package com.jalnezo.widget.usage.stats;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.widget.usage.stats.databinding.AppwidgetUsageStats109PreviewBinding;
import com.dalsatec.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppBoxShowTypeView;
import unnamed.AppIconPackFeature;
import unnamed.AppNameTextView;
import unnamed.BasePositionedFeature;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.FeatureRegistration;
import unnamed.PositionedFeature;
import com.bumptech.glide.Glide;
import unnamed.JsonBundle;
import unnamed.KeyboardUtils;
import unnamed.KeyValueEntry;
import unnamed.LogUtils;
import unnamed.PackageOrderComparator;
import androidx.palette.graphics.Palette;
import unnamed.PickAppFeature;
import unnamed.RemoteImageView;
import unnamed.RenderContext;
import unnamed.TimedEntry;
import unnamed.WidgetViewHelper;
import unnamed.UsageStatsFeatures;
import unnamed.AppUsageUtils;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;

/** APP使用时间统计#5 */
@FeatureRegistration(UsageStatsFeatures.class)
@WidgetMeta(
        searchId = 1109,
        widgetName = "APP使用时间统计#5",
        previewWidth = 4,
        previewHeight = 2,
        widgetDescription = "",
        widgetId = 109
)
public class UsageStats109Widget extends WidgetBase {

    public UsageStats109Widget(Context context, int widgetId) {
        super(context, widgetId);
    }

    /**
     * Dispatches on the clicked view id. Only the first three row wraps are matched here; their
     * click intents carry the package in the "pkg" extra, which buildLayout sets. A missing or
     * empty extra opens the editor instead of launching an app.
     */
    @Override
    public void onReceive(Context context, Intent intent, int id) {
        // A refresh redraws the widget so the next build reloads the usage data.
        if (id == R.id.refresh_data_btn) {
            // 刷新数据
            redraw();
            ToastUtils.showRes(R.string.refresh_success);
        } else if (id == appWrapIds[0] || id == appWrapIds[1] || id == appWrapIds[2]) {
            String pkg = intent.getStringExtra("pkg");
            if (TextUtils.isEmpty(pkg)) {
                openEditor(context, null);
                return;
            }
            ColorUtils.launch(context, pkg);
        }
    }

    /**
     * Inflates the static preview layout with the calculator's context, so no usage data or
     * permission is needed for the preview.
     */
    @Override
    public View createPreview(WidgetSizeCalculator sizeCalculator) {
        return AppwidgetUsageStats109PreviewBinding.inflate(LayoutInflater.from(sizeCalculator.context)).getRoot();
    }

    /**
     * The four id arrays are parallel: index i of appImageIds, appNameIds, appTimeIds and
     * appWrapIds belongs to the same row. Rows 0 to 2 show the first three entries, and row 3 is
     * used for the combined time of all remaining entries.
     */
    public int[] appImageIds = new int[] {R.id.app_img_1, R.id.app_img_2, R.id.app_img_3, R.id.app_img_4};

    public int[] appNameIds = new int[] {R.id.app_name_tv_1, R.id.app_name_tv_2, R.id.app_name_tv_3, R.id.app_name_tv_4};

    public int[] appTimeIds = new int[] {R.id.app_time_tv_1, R.id.app_time_tv_2, R.id.app_time_tv_3, R.id.app_time_tv_4};

    public int[] appWrapIds = new int[] {R.id.app_wrap_1, R.id.app_wrap_2, R.id.app_wrap_3, R.id.app_wrap_4};

    /**
     * Steps run in a fixed order: collect and filter apps, build usage entries, create the view
     * wrappers, set visibility and colours, then draw the bar and bind clicks. If the permission
     * check fails, appItems stays empty, and every later step falls back to zero totals and hidden
     * rows.
     */
    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator sizeCalculator) {
        Context appContext = UsageStatsUtils.getAppContext();
        JsonBundle bundle = sizeCalculator.options;
        List<TimedEntry> appItems = new ArrayList<>();
        if (UsageStatsUtils.hasUsageStatsPermission(context)) {
            List<ResolveInfo> resolveInfos;
            // Show type 0 selects user apps and 1 selects system apps; any other value uses all
            // installed apps.
            switch (AppBoxShowTypeView.getShowType(bundle)) {
                case 0: {
                    resolveInfos = ColorUtils.getUserApps(appContext);
                    break;
                }
                case 1: {
                    resolveInfos = ColorUtils.getSystemApps(appContext);
                    break;
                }
                default: {
                    resolveInfos = ColorUtils.getInstalledApps(appContext);
                    break;
                }
            }
            // 指定应用
            List<String> selectedAppList = PickAppFeature.loadSelectedApps(bundle);
            // 过滤掉桌面应用
            Set<String> launcherPkgSet = new HashSet<>();
            // Collects the package of every activity that answers the home intent, so launcher
            // apps can be removed from the ranking.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            PackageManager mPackageManager = appContext.getPackageManager();
            List<ResolveInfo> activitys = mPackageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : activitys) {
                launcherPkgSet.add(resolveInfo.activityInfo.packageName);
            }
            // Iterates from the end so that removing index i does not shift entries that have not
            // been visited yet.
            for (int i = resolveInfos.size() - 1; i >= 0; i--) {
                ResolveInfo info = resolveInfos.get(i);
                String pkg = info.activityInfo.packageName;
                if (launcherPkgSet.contains(pkg)) {
                    resolveInfos.remove(i);
                }
            }

            // An empty selection means no filter. Otherwise only listed packages that survived the
            // show-type and launcher filters are kept, ordered by their position in the selection.
            if (selectedAppList.size() > 0) {
                List<ResolveInfo> includeInfos = new ArrayList<>();
                for (ResolveInfo appInfo : resolveInfos) {
                    String pkg = appInfo.activityInfo.packageName;
                    if (selectedAppList.contains(pkg)) {
                        includeInfos.add(appInfo);
                    }
                }
                Collections.sort(includeInfos, new PackageOrderComparator(selectedAppList));
                resolveInfos = includeInfos;
            }
            // The list is sorted again inside buildAppUsageList. Collections.sort is stable, so
            // the selection order survives only among entries that compare equal.
            appItems = buildAppUsageList(appContext, resolveInfos);
        }

        int textColor = ColorHelper.styleColor(sizeCalculator);
        int mLayoutRes = R.layout.appwidget_usage_stats_109;
        // A missing or zero layout_size uses the regular layout; any other value uses the mini
        // layout.
        int layoutSize = sizeCalculator.options.getWithDefault("layout_size", int.class, 0);
        if (layoutSize == 0) {
            mLayoutRes = R.layout.appwidget_usage_stats_109;
        } else {
            mLayoutRes = R.layout.appwidget_usage_stats_109_mini;
        }
        RenderContext renderContext = new RenderContext(this, sizeCalculator, false, true);
        renderContext.imageView.resetColor(sizeCalculator);
        WidgetViewHelper uiContext = new WidgetViewHelper(this, mLayoutRes);
        Map<Integer, BasePositionedFeature> idMap = new HashMap<>();
        BasePositionedFeature parent_layout = new PositionedFeature(uiContext, R.id.parent_layout);
        idMap.put(R.id.parent_layout, parent_layout);
        PositionedFeature bg_layout = new PositionedFeature(uiContext, R.id.bg_layout);
        idMap.put(R.id.bg_layout, bg_layout);
        RemoteImageView bar = new RemoteImageView(uiContext, R.id.bar);
        // Each helper call receives the previous view and its id and returns the next view, so the
        // views are created in a chain. Only the last view of each chain is put into idMap
        // explicitly here, yet the later lookups by the id arrays all read idMap.
        AppNameTextView hour_num = LayoutHelpers.createTextView(R.id.bar, idMap, bar, uiContext, R.id.hour_num);
        AppNameTextView hour_tv = LayoutHelpers.createTextView(R.id.hour_num, idMap, hour_num, uiContext, R.id.hour_tv);
        AppNameTextView minute_num = LayoutHelpers.createTextView(R.id.hour_tv, idMap, hour_tv, uiContext, R.id.minute_num);
        AppNameTextView minute_tv = LayoutHelpers.createTextView(R.id.minute_num, idMap, minute_num, uiContext, R.id.minute_tv);
        RemoteImageView refresh_data_btn = LayoutHelpers.createImageView(R.id.minute_tv, idMap, minute_tv, uiContext, R.id.refresh_data_btn);
        AppNameTextView tips = LayoutHelpers.createTextView(R.id.refresh_data_btn, idMap, refresh_data_btn, uiContext, R.id.tips);
        idMap.put(R.id.tips, tips);
        // Despite its name, this variable holds the view created for R.id.app_time_tv_1, the end
        // of the wrap, image, name and time chain. The same holds for rows 2 to 4.
        AppNameTextView app_name_tv_1 =
                LayoutHelpers.createTextView(R.id.app_name_tv_1, idMap,
                        LayoutHelpers.createTextView(R.id.app_img_1, idMap,
                                LayoutHelpers.createImageView(R.id.app_wrap_1, idMap, new PositionedFeature(uiContext, R.id.app_wrap_1), uiContext, R.id.app_img_1), uiContext, R.id.app_name_tv_1), uiContext, R.id.app_time_tv_1);
        idMap.put(R.id.app_time_tv_1, app_name_tv_1);
        AppNameTextView app_name_tv_2 =
                LayoutHelpers.createTextView(R.id.app_name_tv_2, idMap,
                        LayoutHelpers.createTextView(R.id.app_img_2, idMap,
                                LayoutHelpers.createImageView(R.id.app_wrap_2, idMap, new PositionedFeature(uiContext, R.id.app_wrap_2), uiContext, R.id.app_img_2), uiContext, R.id.app_name_tv_2), uiContext, R.id.app_time_tv_2);
        idMap.put(R.id.app_time_tv_2, app_name_tv_2);
        AppNameTextView app_name_tv_3 =
                LayoutHelpers.createTextView(R.id.app_name_tv_3, idMap,
                        LayoutHelpers.createTextView(R.id.app_img_3, idMap,
                                LayoutHelpers.createImageView(R.id.app_wrap_3, idMap, new PositionedFeature(uiContext, R.id.app_wrap_3), uiContext, R.id.app_img_3), uiContext, R.id.app_name_tv_3), uiContext, R.id.app_time_tv_3);
        idMap.put(R.id.app_time_tv_3, app_name_tv_3);
        BasePositionedFeature app_wrap_4 = new PositionedFeature(uiContext, R.id.app_wrap_4);
        AppNameTextView app_name_tv_4 =
                LayoutHelpers.createTextView(R.id.app_name_tv_4, idMap,
                        LayoutHelpers.createTextView(R.id.app_img_4, idMap,
                                LayoutHelpers.createImageView(R.id.app_wrap_4, idMap, app_wrap_4, uiContext, R.id.app_img_4), uiContext, R.id.app_name_tv_4), uiContext, R.id.app_time_tv_4);
        idMap.put(R.id.app_time_tv_4, app_name_tv_4);

        // The background container is cleared before the render context is added, so rebuilding
        // the layout does not stack copies.
        bg_layout.removeAllViews();
        bg_layout.remoteViews.addView(bg_layout.viewId, renderContext);

        // Without usage access all four rows are hidden and the tip replaces the refresh button.
        // With access the tip is hidden and refresh is offered.
        if (!UsageStatsUtils.hasUsageStatsPermission(context)) {
            for (int appWrapId : appWrapIds) {
                idMap.get(appWrapId).setVisibility(View.GONE);
            }
            tips.setVisibility(View.VISIBLE);
            tips.setTextColor(textColor);
            refresh_data_btn.setVisibility(View.GONE);
        } else {
            tips.setVisibility(View.GONE);
            refresh_data_btn.setVisibility(View.VISIBLE);
        }
        // Sums raw entry times in milliseconds; an empty list gives 0.
        long totalTime = 0;
        for (TimedEntry item : appItems) {
            totalTime += item.time;
        }
        // children counts the bar segments. For example, 5 entries give 3 app segments plus 1 for
        // the remaining time, so 4. With 2 entries, otherTime drops to 0 and children stays 2.
        int children = Math.min(appItems.size(), 3);
        long otherTime = totalTime;
        for (int i = 0; i < 3; i++) {
            if (i >= appItems.size()) {
                break;
            }
            otherTime -= appItems.get(i).time;
        }
        if (otherTime > 0) {
            children++;
        }

        // Example: 5,400,000 ms gives h = 1 and m = 30. For 45,000 ms the else branch runs and
        // gives h = 0 and m = 0. Between one minute and one hour, h stays 0.
        long h = 0;
        long m = 0;
        if (totalTime >= 60 * 1000 && totalTime < 60 * 60 * 1000) {
            m = totalTime / 1000 / 60;
        } else {
            h = totalTime / 1000 / 60 / 60;
            m = (totalTime % (1000 * 60 * 60)) / 1000 / 60;
        }
        hour_num.setText(String.valueOf(h));
        hour_num.setTextColor(textColor);
        minute_num.setText(String.valueOf(m));
        minute_num.setTextColor(textColor);
        refresh_data_btn.setTintColor(textColor);
        hour_tv.setTextColor(textColor);
        minute_tv.setTextColor(textColor);
        // Colours the name and time views of all four rows, including rows that end up hidden.
        for (int i = 0; i < appNameIds.length; i++) {
            AppNameTextView basePositionedFeature = (AppNameTextView) idMap.get(appNameIds[i]);
            basePositionedFeature.setTextColor(textColor);
        }
        for (int i = 0; i < appTimeIds.length; i++) {
            AppNameTextView basePositionedFeature = (AppNameTextView) idMap.get(appTimeIds[i]);
            basePositionedFeature.setTextColor(textColor);
        }

        // w is the widget width used directly as the bitmap width. The bar is 8dp tall, with 4dp
        // corner radius, 4dp gaps and an 8dp minimum per segment.
        int w = sizeCalculator.widgetSize.x;
        int h1 = (int) KeyboardUtils.dipToPx(sizeCalculator.context, 8);
        float radius = KeyboardUtils.dipToPx(sizeCalculator.context, 4);
        float space = KeyboardUtils.dipToPx(sizeCalculator.context, 4);
        // 最小宽度
        float minW = KeyboardUtils.dipToPx(sizeCalculator.context, 8);

        // middle is the width left to share out in proportion to time after the gaps and minimums.
        // Example with 1px per dp, w = 400 and 4 segments: 400 − 3·4 − 4·8 = 356.
        float middle = w - ((children - 1) >= 0 ? (children - 1) : 0) * space - children * minW;
        Bitmap bgBitmap = Bitmap.createBitmap(w, h1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bgBitmap);
        Paint bgPaint = new Paint();
        bgPaint.setDither(true);
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        float startPos = 0;
        // Only three app rows are drawn here; the fourth segment is handled after the loop.
        for (int i = 0; i < 3; i++) {
            RemoteImageView appImage = (RemoteImageView) idMap.get(appImageIds[i]);
            AppNameTextView appName = (AppNameTextView) idMap.get(appNameIds[i]);
            AppNameTextView appTime = (AppNameTextView) idMap.get(appTimeIds[i]);
            BasePositionedFeature wrap = idMap.get(appWrapIds[i]);
            if (i >= appItems.size()) {
                wrap.setVisibility(View.GONE);
                continue;
            } else {
                wrap.setVisibility(View.VISIBLE);
            }
            TimedEntry item = appItems.get(i);
            appName.setText(item.title);
            long usageTime = item.time;
            // A time of −1 shows the no-data text instead of a formatted duration.
            if (usageTime != -1) {
                appTime.setText(UsageStatsUtils.formatUsageTime(context, usageTime));
            } else {
                appTime.setText(context.getString(R.string.not_data_tip));
            }

            String iconPack = AppIconPackFeature.getAppIconPack(sizeCalculator.options);
            // If loading the icon throws, bgColor keeps this value. Its alpha byte is zero, so the
            // segment is painted fully transparent.
            int bgColor = 0xFFFFFF;
            try {
                // submit().get() blocks until Glide has decoded the icon, so the bitmap is ready
                // before Palette reads it.
                Bitmap bitmap = Glide.with(this.context).asBitmap().load(new KeyValueEntry(item.value, iconPack)).submit().get();
                Palette build = new Palette.Builder(bitmap).generate();
                // OR-ing with 0xFF000000 forces the first swatch's colour opaque. If there are no
                // swatches, the segment is white.
                bgColor = build.getSwatches().size() > 0 ? build.getSwatches().get(0).getRgb() | 0xFF000000 : Color.WHITE;
                appImage.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.error(e.getMessage());
                appImage.setImageBitmap(null);
            }
            // Segment width is the time share of middle plus minW. Example: an app with half the
            // total time and middle = 356 gives 178 + 8 = 186. The shares of the three apps and
            // the remainder add up to 1, so the segments and gaps fill w.
            float itemWidth = (item.time * middle / totalTime) + minW;
            bgPaint.setColor(bgColor);
            Path path = createRoundedRectPath(new RectF(startPos, 0, startPos + itemWidth, h1), radius);
            canvas.drawPath(path, bgPaint);
            // The package is sent back in the "pkg" extra for onReceive to launch.
            wrap.setClickIntent(new Intent().putExtra("pkg", item.value));
            startPos += itemWidth + space;
        }
        // The remaining time is written into the fourth row's time view and drawn as a grey
        // segment after the app segments.
        if (otherTime > 0) {
            app_wrap_4.setVisibility(View.VISIBLE);
            app_name_tv_4.setText(UsageStatsUtils.formatUsageTime(context, otherTime));
            // When totalTime is 0, the segment takes the full width instead of dividing by zero.
            float itemWidth = totalTime == 0 ? w : ((otherTime * middle / totalTime) + minW);
            bgPaint.setColor(sizeCalculator.context.getColor(R.color.grey_500));
            Path path = createRoundedRectPath(new RectF(startPos, 0, startPos + itemWidth, h1), radius);
            canvas.drawPath(path, bgPaint);
        } else {
            app_wrap_4.setVisibility(View.GONE);
        }
        // 颜色数为0
        if (children == 0) {
            // With no segments at all, the whole bar is drawn as one grey rounded strip.
            bgPaint.setColor(Color.GRAY);
            Path path = createRoundedRectPath(new RectF(0, 0, w, h1), radius);
            canvas.drawPath(path, bgPaint);
        }
        bar.setImageBitmap(bgBitmap);

        // When the feature is enabled the parent gets an empty click intent; otherwise it opens
        // the widget's pending intent.
        if (isFeatureEnabled()) {
            Intent parentIntent = new Intent();
            parent_layout.remoteViews.bindClick(parent_layout.viewId, parentIntent);
        } else {
            parent_layout.setClickIntent(getPendingIntent());
        }
        // The refresh intent carries no extras, because onReceive identifies the refresh click by
        // its view id alone.
        Intent refreshDataIntent = new Intent();
        refresh_data_btn.remoteViews.bindClick(refresh_data_btn.viewId, refreshDataIntent);
        return uiContext;
    }

    /**
     * Builds a closed rounded rectangle. Each corner is a quadratic curve whose control point is
     * the sharp corner. The radius should be at most half the width and height. The 8dp minimum
     * segment width is exactly twice the 4dp radius, so the narrowest segment's corners meet
     * without crossing.
     */
    public final Path createRoundedRectPath(RectF rect, float radius) {
        Path path = new Path();
        // 起点为左上角圆角的下端
        path.moveTo(rect.left, rect.top + radius);
        // 左上角圆角
        path.quadTo(rect.left, rect.top, rect.left + radius, rect.top);
        // 上边
        path.lineTo(rect.right - radius, rect.top);
        // 右上角圆角
        path.quadTo(rect.right, rect.top, rect.right, rect.top + radius);
        // 右边
        path.lineTo(rect.right, rect.bottom - radius);
        // 右下角圆角
        path.quadTo(rect.right, rect.bottom, rect.right - radius, rect.bottom);
        // 下边
        path.lineTo(rect.left + radius, rect.bottom);
        // 左下角圆角
        path.quadTo(rect.left, rect.bottom, rect.left, rect.bottom - radius);
        // 闭合路径
        path.close();
        return path;
    }

    /**
     * 构建APP使用统计数据
     */
    public final List<TimedEntry> buildAppUsageList(Context context, List<ResolveInfo> recentApps) {
        // Produces one entry per input app, even for apps with no recorded usage, and sorts them
        // by TimedEntry's natural order.
        List<TimedEntry> apps = new LinkedList<>();
        // Usage is queried once for the whole list and then matched per package, instead of
        // querying each app separately.
        List<AppUsageUtils.AppUsage> summaries = AppUsageUtils.queryUsageForApps(context, recentApps);
        for (ResolveInfo recentApp : recentApps) {
            String pkg = recentApp.activityInfo.applicationInfo.packageName;
            AppUsageUtils.AppUsage summary = AppUsageUtils.findUsageByPackage(summaries, pkg);
            // Apps missing from the query results get a zero-time placeholder, so they still
            // appear with 0 ms.
            if (summary == null) {
                summary = new AppUsageUtils.AppUsage(0, "", "");
            }
            String appLabel = ColorUtils.getAppLabel(context, pkg);
            apps.add(new TimedEntry(appLabel, pkg, summary.totalTime));
        }
        // Collections.sort is stable, so entries that compare equal keep the order of recentApps.
        Collections.sort(apps);
        return apps;
    }

}
