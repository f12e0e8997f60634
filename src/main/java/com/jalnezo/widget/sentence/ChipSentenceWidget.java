/*
 * Drives a one-row widget that shows a fetched sentence inside a chip next to an icon. buildLayout
 * sets the chip text from the "hitokoto" string held by widgetRenderer and binds clicks with empty
 * Intents; onReceive dispatches them by view id. A tap on chip_layout, a config change and an
 * accepted auto-refresh all call checkUsageStats, which passes the config to
 * UsageStatsUtils.requestSentence with two callbacks holding this widget and a tap flag. A tap on
 * the text copies the sentence with its "from" source, and a tap on the icon opens the configured
 * launch target.
 */
package com.jalnezo.widget.sentence;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommRemoteviewsChipLeftPreviewBinding;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.dalsatec.core.utils.ToastUtils;

import unnamed.ChipRemoteView;
import unnamed.ColorHelper;
import unnamed.FeatureRegistration;
import unnamed.HitokotoUpdateCallback;
import unnamed.LaunchFeature2;
import unnamed.LayoutTabsFragment;
import unnamed.ColorUtils;
import unnamed.JsonBundle;
import unnamed.ColorFeature;
import unnamed.AutoRefreshFeature;
import unnamed.ToastConsumer;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetBase;

@WidgetMeta(previewHeight = 1, previewWidth = 4, needHeight = 1, needWidth = 2, widgetId = 54, widgetName = "句子集#2", searchId = 1054, widgetDescription = "")
@FeatureRegistration(LayoutTabsFragment.class)
public class ChipSentenceWidget extends WidgetBase {

    public ChipSentenceWidget(Context context, int appwidgetId) {
        super(context, appwidgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        JsonBundle data = getWidgetConfigData();
        // Here the refresh target is the chip itself; no whole-widget parent layout is bound.
        if (viewId == R.id.chip_layout) {
            // true flags a tap-started request; the other callers pass false.
            checkUsageStats(data, true);

        } else if (viewId == R.id.content_tv) {
            String hi = widgetRenderer.getString("hitokoto", "");
            String qu = widgetRenderer.getString("from", "");
            if (!TextUtils.isEmpty(hi)) {
                // Sentence "A" with source "B" is copied as "A\nB"; an empty source gives "A\n",
                // and with no stored sentence nothing is copied.
                String clipText = hi + "\n" + qu;
                ColorUtils.copyToClipboard(context, clipText);
                ToastUtils.show("已复制句子集内容", Toast.LENGTH_SHORT);
            }

        } else if (viewId == R.id.head_img) {
            // An empty or absent launch value leaves the icon tap without effect.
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
        // When auto-refresh is off the update is refused before any request is made.
        boolean ready = AutoRefreshFeature.isAutoRefresh(newData);
        if (!ready) return false;
        checkUsageStats(newData, false);
        return true;
    }

    @Override
    public View createPreview(WidgetSizeCalculator render) {
        Context context = render.context;
        CommRemoteviewsChipLeftPreviewBinding views = CommRemoteviewsChipLeftPreviewBinding.inflate(LayoutInflater.from(context));
        views.headImg.setImageResource(R.drawable.img_raccoon_circle);
        views.contentTv.setText("我做得最正确的一件事就是买了万象小组件会员");
        // A disabled preview uses opaque white text rather than the style colour.
        int textColor = render.enabled ? ColorHelper.styleColor(render) : 0xffffffff;
        views.contentTv.setTextColor(textColor);

        // The chip background is tinted with the configured colour or render.color; a disabled
        // preview drops its alpha to 0x30 (48 of 255).
        views.chipBgImg.setColorFilter(ColorFeature.getBgColor(render.options, render.color));
        views.chipBgImg.setImageAlpha(render.enabled ? 0xff : 0x30);

        return views.getRoot();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator render) {
        ChipRemoteView views = new ChipRemoteView(this, render);
        // The fixed sample sentence is shown until a fetched one is stored.
        views.setContent(widgetRenderer.getString("hitokoto", "我做得最正确的一件事就是买了万象小组件会员"));
        views.bindClick(R.id.chip_layout, new Intent());
        // The text is bound in both branches. With the feature off and no launch value, the icon
        // gets getPendingIntent() instead of a click routed to onReceive.
        if (isFeatureEnabled()) {
            views.bindClick(R.id.content_tv, new Intent());
            views.bindClick(R.id.head_img, new Intent());
        } else {
            views.bindClick(R.id.content_tv, new Intent());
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
        UsageStatsUtils.requestSentence(data, new HitokotoUpdateCallback(this, isClick), new ToastConsumer(this, isClick));
    }

}
