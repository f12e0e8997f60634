/*
 * Renders a one-row chat-bubble widget whose text is a foreground-usage time, either for one
 * configured app or for all apps. buildLayout reads the options carried by the size calculator
 * and, for a single app, may load that app's icon synchronously through Glide. It then picks the
 * bubble text and wires the two click targets. When isFeatureEnabled is true, both parent_layout
 * and chat_img go through bindClick with an empty Intent; these are the same two ids that
 * onReceive dispatches on. Otherwise each target gets either an editor-tab PendingIntent or
 * getPendingIntent, depending on the permission state and whether an app has been picked.
 * onReceive checks the usage-stats permission first, then opens the editor, launches the app, or
 * calls redraw.
 */
package com.jalnezo.widget.usage.stats;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommRemoteviewsBubbleLeftPreviewBinding;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.dalsatec.core.utils.ToastUtils;

import unnamed.ChatBubbleRemoteViews;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.DesignTabsPage2;
import unnamed.FeatureRegistration;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.Glide;
import unnamed.JsonBundle;
import unnamed.KeyValueEntry;
import unnamed.AppIconPackFeature;
import unnamed.ShowHeadTypeFeature;
import unnamed.AppUsageUtils;
import unnamed.UsageStatsTypeFragment;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;

@WidgetMeta(
        widgetId = 56,
        widgetName = "APP使用时间统计#3",
        searchId = 1056,
        widgetDescription = "",
        previewWidth = 4,
        previewHeight = 1,
        needWidth = 2,
        needHeight = 1
)
@FeatureRegistration(DesignTabsPage2.class)
public class BubbleUsageStatsWidget extends WidgetBase {

    public BubbleUsageStatsWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        // 未开启APP使用状况权限
        if (!UsageStatsUtils.hasUsageStatsPermission(context)) {
            // Without the usage permission, every tap on any view ends here with a toast and the
            // design_app editor tab. No view-id dispatch happens in that case.
            ToastUtils.showRes(R.string.not_has_app_usage_stats_permissions);
            // 跳转配置界面
            openEditorTab(context, context.getString(R.string.design_app));
            return;
        }

        // Read once per tap. Both branches below look up "app_package_name" from it, with null as
        // the default.
        JsonBundle config = getWidgetConfigData();
        // Tapping the bubble body refreshes the widget with redraw. The one exception is
        // single-app mode with no package chosen, which sends the user to the editor instead.
        if (viewId == R.id.parent_layout) {

            // 未选择目标应用
            if (UsageStatsTypeFragment.isSingleApp(config) && TextUtils.isEmpty(config.getWithDefault("app_package_name", String.class, null))) {
                // 跳转配置界面
                openEditorTab(context, context.getString(R.string.design_app));
                return;
            }

            // 未开启APP使用状况权限
            if (!UsageStatsUtils.hasUsageStatsPermission(context)) {
                // 跳转配置界面
                openEditorTab(context, context.getString(R.string.design_app));
                return;
            }

            redraw();
        } else if (viewId == R.id.chat_img) {
            // In single-app mode the icon tap launches the chosen app, or opens the editor when
            // none is set. In all-apps mode the same tap only redraws the widget.
            String appPackageName = config.getWithDefault("app_package_name", String.class, null);
            // 单独应用类型
            if (UsageStatsTypeFragment.isSingleApp(config)) {
                if (TextUtils.isEmpty(appPackageName)) {
                    openEditorTab(context, context.getString(R.string.design_app));
                } else {
                    ColorUtils.launch(context, appPackageName);
                }
            } else { // 所有应用类型
                redraw();
            }
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator widgetSizeCalculator) {
        // A static preview: fixed default text and the launcher icon, with no usage query, so it
        // renders even without the permission.
        CommRemoteviewsBubbleLeftPreviewBinding binding = ColorHelper.inflateBubbleLeft(widgetSizeCalculator);
        binding.chatContent.setText(R.string.widget_app_usage_stats_def);
        binding.chatImg.setImageResource(R.drawable.ic_launcher_circle_full);
        return binding.getRoot();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator widgetSizeCalculator) {
        // Options come from the size calculator here, whereas onReceive reads getWidgetConfigData.
        JsonBundle config = widgetSizeCalculator.options;
        ChatBubbleRemoteViews chatBubbleRemoteViews = new ChatBubbleRemoteViews(this, widgetSizeCalculator);

        // 单独指定app类型
        if (UsageStatsTypeFragment.isSingleApp(config)) {
            // An icon is set only when the app-head option is on. With it off, this method leaves
            // chat_img unset in both modes.
            if (ShowHeadTypeFeature.isAppHead(config)) {
                // submit followed by get blocks the building thread until the bitmap is decoded.
                // override(250) caps the decoded size at 250 px. The signature reuses the package
                // and icon-pack pair, so Glide's cache key changes when either value changes.
                try {
                    // 加载APP图标
                    FutureTarget<Bitmap> futureTarget = Glide.with(context).asBitmap()
                            .load(new KeyValueEntry(UsageStatsTypeFragment.getAppPackageName(config), AppIconPackFeature.getAppIconPack(config)))
                            .override(250)
                            .signature(new KeyValueEntry(UsageStatsTypeFragment.getAppPackageName(config),
                                    AppIconPackFeature.getAppIconPack(config)))
                            .submit();

                    Bitmap bitmap = futureTarget.get();
                    chatBubbleRemoteViews.setImageViewBitmap(R.id.chat_img, bitmap);
                } catch (Exception e) {
                    // Any load failure, such as an uninstalled package or an interrupted wait, is
                    // printed and swallowed. The bubble then simply has no icon and the layout
                    // still builds.
                    e.printStackTrace();
                }
            }
        } else {
            if (ShowHeadTypeFeature.isAppHead(config)) {
                // 显示默认图标
                chatBubbleRemoteViews.setImageViewResource(R.id.chat_img, R.drawable.appwidget_usage_stats_ic_app_usage_count);
            }
        }

        // Text precedence: a missing permission gives the permission message. Otherwise the text
        // starts as not_data_tip, becomes not_pick_app_tip when single-app mode has no package,
        // and is overwritten with the formatted time whenever usage is non-null.
        String text;
        // 未开启APP使用状况权限
        if (!UsageStatsUtils.hasUsageStatsPermission(context)) {
            text = context.getString(R.string.not_has_app_usage_stats_permissions);
        } else {
            // 前台时长统计
            text = context.getString(R.string.not_data_tip);
            AppUsageUtils.AppUsage usage = null;
            // 单独指定app类型
            if (UsageStatsTypeFragment.isSingleApp(config)) {
                String appPackageName = config.getWithDefault("app_package_name", String.class, null);
                if (!TextUtils.isEmpty(appPackageName)) {
                    // If this returns null the text stays not_data_tip, because the format step
                    // below is skipped.
                    usage = AppUsageUtils.getTodayUsage(context, appPackageName);
                } else {
                    text = context.getString(R.string.not_pick_app_tip);
                }
            } else {
                usage = AppUsageUtils.getTotalUsage(context);
            }

            try {
                if (usage != null) {
                    // text_format is a user-set format string with one %s slot for the formatted
                    // time. For example, the default "已使用%s" with a formatted value X gives
                    // "已使用X". A pattern such as "%d" or "%s %s" throws, and the bubble then shows
                    // "format_error".
                    text = String.format(config.getWithDefault("text_format", String.class,
                            "已使用%s"), UsageStatsUtils.formatUsageTime(context, usage.totalTime));
                }
            } catch (Exception e) {
                text = "format_error";
            }
        }
        chatBubbleRemoteViews.setContent(text);

        // Both targets use bindClick with blank Intents here. In the other branch, each target
        // gets a PendingIntent chosen from the current state.
        if (isFeatureEnabled()) {
            chatBubbleRemoteViews.bindClick(R.id.parent_layout, new Intent());
            chatBubbleRemoteViews.bindClick(R.id.chat_img, new Intent());
        } else {
            // 未开启APP使用状况权限
            if (!UsageStatsUtils.hasUsageStatsPermission(context)) {
                // 跳转配置界面
                chatBubbleRemoteViews.setOnClickPendingIntent(R.id.parent_layout, pendingIntentForTab(context.getString(R.string.design_app)));
            } else {
                // Single-app mode without a package also leads to the editor. Every other case
                // uses the widget's generic getPendingIntent.
                if (UsageStatsTypeFragment.isSingleApp(config) && TextUtils.isEmpty(UsageStatsTypeFragment.getAppPackageName(config))) {
                    // 跳转配置界面
                    chatBubbleRemoteViews.setOnClickPendingIntent(R.id.parent_layout, pendingIntentForTab(context.getString(R.string.design_app)));
                } else {
                    // 点击事件
                    chatBubbleRemoteViews.setOnClickPendingIntent(R.id.parent_layout, getPendingIntent());
                }
            }

            // 未开启APP使用状况权限
            if (!UsageStatsUtils.hasUsageStatsPermission(context)) {
                // 跳转配置界面
                chatBubbleRemoteViews.setOnClickPendingIntent(R.id.chat_img, pendingIntentForTab(context.getString(R.string.design_app)));
            } else {
                // 单独指定app类型
                if (UsageStatsTypeFragment.isSingleApp(config) && TextUtils.isEmpty(UsageStatsTypeFragment.getAppPackageName(config))) {
                    // 跳转配置界面
                    chatBubbleRemoteViews.setOnClickPendingIntent(R.id.chat_img, pendingIntentForTab(context.getString(R.string.design_app)));
                } else { // 全部APP类型
                    // 点击事件
                    chatBubbleRemoteViews.bindClick(R.id.chat_img, new Intent());
                }
            }
        }

        return chatBubbleRemoteViews;
    }
}
