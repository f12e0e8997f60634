/*
 * Drives a one-row home-screen widget that shows a fetched sentence beside an icon on a rounded
 * background. buildLayout fills the remote views from the strings that widgetRenderer holds under
 * "hitokoto" and "from", and binds click targets with empty Intents; those clicks return through
 * onReceive, keyed only by view id. A tap on the whole layout, a config change and an accepted
 * auto-refresh all go through checkUsageStats, which passes the config to
 * UsageStatsUtils.requestSentence with two callbacks that carry this widget and whether a tap
 * started the request.
 */
package com.jalnezo.widget.sentence;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommRemoteviewsBlockPreviewBinding;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.dalsatec.core.utils.ToastUtils;

import unnamed.BlockRemoteViews;
import unnamed.BlockSentenceFragment;
import unnamed.ColorHelper;
import unnamed.AppConfig;
import unnamed.FeatureRegistration;
import unnamed.HitokotoCallback;
import unnamed.LaunchFeature2;
import unnamed.ColorUtils;
import unnamed.JsonBundle;
import unnamed.ColorFeature;
import unnamed.AutoRefreshFeature;
import unnamed.ToastOnResultCallback;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetBase;

@WidgetMeta(previewHeight = 1, previewWidth = 4, needHeight = 1, needWidth = 2, widgetId = 55, widgetName = "句子集#3", searchId = 1055, widgetDescription = "")
@FeatureRegistration(BlockSentenceFragment.class)
public class BlockSentenceWidget extends WidgetBase {

    public BlockSentenceWidget(Context context, int appwidgetId) {
        super(context, appwidgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        // Read once up front because both the refresh branch and the icon-launch branch need the
        // stored config.
        JsonBundle data = getWidgetConfigData();
        if (viewId == R.id.parent_layout) {
            // true marks this request as tap-started; config changes and auto-refresh pass false.
            checkUsageStats(data, true);

        } else if (viewId == R.id.title_tv) {
            String hi = widgetRenderer.getString("hitokoto", "");
            String qu = widgetRenderer.getString("from", "");
            if (!TextUtils.isEmpty(hi)) {
                // Sentence and source are joined by a newline, so "A" and "B" give "A\nB" and an
                // empty source gives "A\n"; nothing is copied while no sentence is stored.
                String clipText = hi + "\n" + qu;
                ColorUtils.copyToClipboard(context, clipText);
                ToastUtils.show("已复制句子集内容", Toast.LENGTH_SHORT);
            }

        } else if (viewId == R.id.head_img) {
            // A missing or empty launch value makes the icon tap do nothing, although buildLayout
            // may still route that tap here.
            String launch = data.getWithDefault("launch", String.class, null);
            if (!TextUtils.isEmpty(launch)) {
                ColorUtils.launch(context, launch);
            }
        }
    }

    @Override
    public void onConfigChanged(JsonBundle newData) {
        checkUsageStats(newData, false);
    }

    @Override
    public boolean canApply(JsonBundle newData) {
        // Returns false without requesting anything when auto-refresh is off; otherwise it starts
        // a non-tap request and then reports true.
        boolean ready = AutoRefreshFeature.isAutoRefresh(newData);
        if (!ready) return false;
        checkUsageStats(newData, false);
        return true;
    }

    @Override
    public View createPreview(WidgetSizeCalculator render) {
        Context context = render.context;
        CommRemoteviewsBlockPreviewBinding views = CommRemoteviewsBlockPreviewBinding.inflate(LayoutInflater.from(context));
        views.headImg.setImageResource(R.drawable.img_raccoon_circle);
        views.titleTv.setText("我做得最正确的一件事就是买了万象小组件会员");
        // A disabled preview always uses opaque white text instead of the style colour.
        int textColor = render.enabled ? ColorHelper.styleColor(render) : 0xffffffff;
        views.titleTv.setTextColor(textColor);

        views.bgImg.setImageResource(ColorHelper.getRoundBgRes(AppConfig.widgetRadius));
        views.bgImg.setColorFilter(ColorFeature.getBgColor(render.options, render.color));
        // A disabled preview draws its background at alpha 0x30, which is 48 of 255 (about a
        // fifth), so it looks dimmed.
        views.bgImg.setImageAlpha(render.enabled ? 0xff : 0x30);

        return views.getRoot();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator render) {
        BlockRemoteViews views = new BlockRemoteViews(this, render);
        // Until a sentence is stored, the fixed sample text is shown.
        views.setContent(widgetRenderer.getString("hitokoto", "我做得最正确的一件事就是买了万象小组件会员"));
        views.bindClick(R.id.parent_layout, new Intent());
        // Both branches bind the text the same way and differ only for the icon: with the feature
        // off and no launch value set, the icon gets getPendingIntent() instead of a click routed
        // back to onReceive.
        if (isFeatureEnabled()) {
            views.bindClick(R.id.title_tv, new Intent());
            views.bindClick(R.id.head_img, new Intent());
        } else {
            views.bindClick(R.id.title_tv, new Intent());
            String launch = LaunchFeature2.getLaunch(render.options);
            if (TextUtils.isEmpty(launch)) {
                views.setOnClickPendingIntent(R.id.head_img, getPendingIntent());
            } else {
                views.bindClick(R.id.head_img, new Intent());
            }
        }
        return views;
    }

    public final void checkUsageStats(JsonBundle data, boolean isClick) {
        UsageStatsUtils.requestSentence(data, new HitokotoCallback(this, isClick), new ToastOnResultCallback(this, isClick));
    }

}
