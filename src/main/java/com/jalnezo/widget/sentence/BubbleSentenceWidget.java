/*
 * Runs the sentence widget drawn as a chat bubble beside an avatar image loaded from the "head"
 * option. Taps on parent_layout, config changes and accepted auto-refreshes call checkUsageStats,
 * which passes the config to UsageStatsUtils.requestSentence with two callbacks built from this
 * widget and a tap flag. buildLayout shows the sentence that widgetRenderer holds under "hitokoto"
 * and binds clicks whose view ids onReceive then dispatches on: the bubble copies the sentence and
 * its source, and the avatar opens the configured launch target.
 */
package com.jalnezo.widget.sentence;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommRemoteviewsBubbleLeftPreviewBinding;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.dalsatec.core.utils.ToastUtils;

import unnamed.BubbleHitokotoCallback;
import unnamed.BubbleSentenceFragment;
import unnamed.BubbleSentenceToast;
import unnamed.ChatBubbleRemoteViews;
import unnamed.ColorHelper;
import unnamed.FeatureRegistration;
import unnamed.ColorUtils;
import unnamed.JsonBundle;
import unnamed.AutoRefreshFeature;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetBase;

@WidgetMeta(widgetId = 53, previewWidth = 4, previewHeight = 1, needWidth = 2, needHeight = 1, searchId = 1053, widgetName = "句子集#1", widgetDescription = "")
@FeatureRegistration(BubbleSentenceFragment.class)
public class BubbleSentenceWidget extends WidgetBase {

    public BubbleSentenceWidget(Context context, int appwidgetId) {
        super(context, appwidgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        JsonBundle data = getWidgetConfigData();
        if (viewId == R.id.parent_layout) {
            // true tells the callbacks that a tap started this request; the other two callers pass
            // false.
            checkUsageStats(data, true);

        } else if (viewId == R.id.chat_content) {
            String hi = widgetRenderer.getString("hitokoto", "");
            String qu = widgetRenderer.getString("from", "");
            if (!TextUtils.isEmpty(hi)) {
                // For "A" and source "B" the clipboard gets "A\nB"; an empty source leaves a
                // trailing newline, and an empty sentence copies nothing.
                String clipText = hi + "\n" + qu;
                ColorUtils.copyToClipboard(context, clipText);
                ToastUtils.showRes(R.string.appwidget_sentence_copied_sentence);
            }

        } else if (viewId == R.id.chat_img) {
            // This reads the launch value from the live config, while buildLayout reads it from
            // render.options; an empty value makes the avatar tap a no-op.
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
        // Auto-refresh off means the update is refused and no request is made.
        boolean ready = AutoRefreshFeature.isAutoRefresh(newData);
        if (!ready) return false;
        checkUsageStats(newData, false);
        return true;
    }

    @Override
    public View createPreview(WidgetSizeCalculator render) {
        // The bubble preview is inflated and styled by ColorHelper; only the sample text is set
        // here.
        CommRemoteviewsBubbleLeftPreviewBinding views = ColorHelper.inflateBubbleLeft(render);
        views.chatContent.setText("我做得最正确的一件事就是买了万象小组件会员");
        return views.getRoot();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator render) {
        JsonBundle data = render.options;
        ChatBubbleRemoteViews views = new ChatBubbleRemoteViews(this, render);
        // An empty "head" path makes loadImageFile fall back to the bundled circular launcher
        // drawable.
        String head = data.getWithDefault("head", String.class, "");
        views.loadImageFile(R.id.chat_img, head, R.drawable.ic_launcher_circle_full);
        // The fixed sample sentence is shown until one has been stored.
        views.setContent(widgetRenderer.getString("hitokoto", "我做得最正确的一件事就是买了万象小组件会员"));
        views.bindClick(R.id.parent_layout, new Intent());
        // The bubble is bound in both branches; only the avatar differs. With the feature off and
        // no launch value, it gets getPendingIntent() instead of a click routed back to onReceive.
        if (isFeatureEnabled()) {
            views.bindClick(R.id.chat_content, new Intent());
            views.bindClick(R.id.chat_img, new Intent());
        } else {
            views.bindClick(R.id.chat_content, new Intent());
            String launch = data.getWithDefault("launch", String.class, null);
            if (TextUtils.isEmpty(launch)) {
                views.setOnClickPendingIntent(R.id.chat_img, getPendingIntent());
            } else {
                views.bindClick(R.id.chat_img, new Intent());
            }
        }

        return views;
    }

    public final void checkUsageStats(JsonBundle data, boolean isClick) {
        UsageStatsUtils.requestSentence(data, new BubbleHitokotoCallback(this, isClick), new BubbleSentenceToast(this, isClick));
    }
}
