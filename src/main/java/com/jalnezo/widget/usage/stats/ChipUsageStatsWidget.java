/*
 * Shows a one-chip widget with today's usage time for a single chosen app, or for all apps
 * together, and handles taps on it. buildLayout reads the options from the size calculator. It
 * sets the head image, either the app's icon loaded through Glide or a fixed drawable in total
 * mode. It then builds the text from the configured format string and wires the click targets.
 * onReceive branches on the same view ids those targets use. Both methods check usage-stats
 * permission and fall back to the design-app editor tab when permission or a chosen package is
 * missing. createPreview needs no usage data.
 */
package com.jalnezo.widget.usage.stats;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommRemoteviewsChipLeftPreviewBinding;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.dalsatec.core.utils.ToastUtils;

import unnamed.AppIconPackFeature;
import unnamed.ChipRemoteView;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.FeatureRegistration;
import unnamed.FullDesignTabs;
import com.bumptech.glide.Glide;
import unnamed.JsonBundle;
import unnamed.KeyValueEntry;
import unnamed.ShowHeadTypeFeature;
import unnamed.AppUsageUtils;
import unnamed.UsageStatsTypeFragment;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;

@WidgetMeta(widgetId = 13, widgetName = "APP使用时间统计#4", widgetDescription = "", searchId = 1013, needWidth = 2, needHeight = 1, previewHeight = 1, previewWidth = 4)
@FeatureRegistration(FullDesignTabs.class)
public class ChipUsageStatsWidget extends WidgetBase {

    public ChipUsageStatsWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int requestCode) {
        // The permission check comes before any request code is looked at, so a tap without access
        // always shows the toast and opens the design-app tab, whichever view was tapped.
        if (!UsageStatsUtils.hasUsageStatsPermission(context)) {
            ToastUtils.show("未获得【APP 使用情况访问】权限", Toast.LENGTH_SHORT);
            openEditorTab(context, context.getString(R.string.design_app));
            return;
        }

        JsonBundle config = getWidgetConfigData();
        // A chip tap in single-app mode with no stored package opens the editor so the user can
        // pick an app. Any other chip tap just redraws to refresh the usage text.
        if (requestCode == R.id.chip_layout) {
            if (UsageStatsTypeFragment.isSingleApp(config) && TextUtils.isEmpty(config.getWithDefault("app_package_name", String.class, null))) {
                openEditorTab(context, context.getString(R.string.design_app));
                return;
            } else if (!UsageStatsUtils.hasUsageStatsPermission(context)) {
                openEditorTab(context, context.getString(R.string.design_app));
                return;
            } else {
                redraw();
            }
        } else if (requestCode == R.id.head_img) {
            //打开所选应用
            String pkg = config.getWithDefault("app_package_name", String.class, null);
            // Tapping the head image launches the chosen app only in single-app mode with a
            // non-empty package. In total-usage mode it falls through to redraw, the
            // same as a chip tap.
            if (UsageStatsTypeFragment.isSingleApp(config) && TextUtils.isEmpty(pkg)) {
                openEditorTab(context, context.getString(R.string.design_app));
                return;
            } else if (UsageStatsTypeFragment.isSingleApp(config) && !TextUtils.isEmpty(pkg)) {
                // In single-app mode with a package, the head image opens that app instead of
                // refreshing the widget.
                ColorUtils.launch(context, pkg);
            } else {
                redraw();
            }
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator sizeCalculator) {
        // The preview uses a placeholder string and a fixed image, so it renders without
        // permission or stored options.
        CommRemoteviewsChipLeftPreviewBinding binding = ColorHelper.inflateChipLeft(sizeCalculator);
        binding.contentTv.setText(R.string.widget_app_usage_stats_def);
        binding.headImg.setImageResource(R.drawable.img_raccoon_circle);
        return binding.getRoot();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator sizeCalculator) {
        JsonBundle config = sizeCalculator.options;
        ChipRemoteView remoteViews = new ChipRemoteView(this, sizeCalculator);
        //头像
        if (UsageStatsTypeFragment.isSingleApp(config)) {
            if (ShowHeadTypeFeature.isAppHead(config)) {
                // submit().get() blocks until Glide returns the bitmap. The package and icon-pack
                // pair is both the load model and the cache signature, so changing the icon pack
                // produces a new cached bitmap rather than reusing the old one. On any failure the
                // trace is printed and the head image keeps its layout default.
                try {
                    remoteViews.setImageViewBitmap(R.id.head_img,
                            Glide.with(context)
                                    .asBitmap()
                                    .load(new KeyValueEntry(UsageStatsTypeFragment.getAppPackageName(config), AppIconPackFeature.getAppIconPack(config)))
                                    .override(250)
                                    .centerCrop()
                                    .signature(new KeyValueEntry(UsageStatsTypeFragment.getAppPackageName(config), AppIconPackFeature.getAppIconPack(config)))
                                    .submit()
                                    .get());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (ShowHeadTypeFeature.isAppHead(config)) {
                // Total mode has no single app icon, so the usage-count drawable stands in for it.
                remoteViews.setImageViewResource(R.id.head_img, R.drawable.appwidget_usage_stats_ic_app_usage_count);
            }
        }

        //文本
        String text;
        //权限检查
        if (!UsageStatsUtils.hasUsageStatsPermission(context)) {
            text = context.getString(R.string.not_has_app_usage_stats_permissions);
        } else {
            // usageTimeText is the fallback when usageInfo stays null. It is the no-data tip by
            // default and is replaced by the pick-app tip when single-app mode has no package.
            String usageTimeText = context.getString(R.string.not_data_tip);
            AppUsageUtils.AppUsage usageInfo;
            if (UsageStatsTypeFragment.isSingleApp(config)) {
                //单个应用
                String pkg = config.getWithDefault("app_package_name", String.class, null);
                if (!TextUtils.isEmpty(pkg)) {
                    usageInfo = AppUsageUtils.getTodayUsage(context, pkg);
                } else {
                    usageInfo = null;
                    usageTimeText = context.getString(R.string.not_pick_app_tip);
                }
            } else {
                //累计使用情况
                usageInfo = AppUsageUtils.getTotalUsage(context);
            }
            // This text survives only if String.format throws. For example, a user format of "%d"
            // applied to the formatted time string fails, and the chip then shows "format error".
            // With the default "已使用%s", the formatted time is inserted after the prefix.
            text = "format error";
            try {
                if (usageInfo != null) {
                    String format = config.getWithDefault("text_format", String.class, "已使用%s");
                    String usageTime = UsageStatsUtils.formatUsageTime(context, usageInfo.totalTime);
                    text = String.format(format, usageTime);
                } else {
                    text = usageTimeText;
                }
            } catch (Exception e) {

            }
        }
        remoteViews.setContent(text);

        if (isFeatureEnabled()) {
            // Both views get empty intents. onReceive later tells them apart by comparing the
            // request code with these two view ids.
            remoteViews.bindClick(R.id.chip_layout, new Intent());
            remoteViews.bindClick(R.id.head_img, new Intent());
        } else {
            // Without the feature, the chip goes to the editor tab when permission is missing or
            // no package is chosen, and otherwise uses the widget's own pending intent.
            if (!UsageStatsUtils.hasUsageStatsPermission(context)) {
                remoteViews.setOnClickPendingIntent(R.id.chip_layout, pendingIntentForTab(context.getString(R.string.design_app)));
            } else if (UsageStatsTypeFragment.isSingleApp(config) && TextUtils.isEmpty(UsageStatsTypeFragment.getAppPackageName(config))) {
                remoteViews.setOnClickPendingIntent(R.id.chip_layout, pendingIntentForTab(context.getString(R.string.design_app)));
            } else {
                remoteViews.setOnClickPendingIntent(R.id.chip_layout, getPendingIntent());
            }
            if (!UsageStatsUtils.hasUsageStatsPermission(context)) {
                remoteViews.setOnClickPendingIntent(R.id.head_img, pendingIntentForTab(context.getString(R.string.design_app)));
            } else if (UsageStatsTypeFragment.isSingleApp(config) && TextUtils.isEmpty(UsageStatsTypeFragment.getAppPackageName(config))) {
                remoteViews.setOnClickPendingIntent(R.id.head_img, pendingIntentForTab(context.getString(R.string.design_app)));
            } else {
                // The head image always goes through bindClick here, so launching the chosen app
                // is handled in onReceive.
                remoteViews.bindClick(R.id.head_img, new Intent());
            }
        }
        return remoteViews;
    }
}
