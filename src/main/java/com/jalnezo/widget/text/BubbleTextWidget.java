/*
 * Home-screen text widget drawn as a left chat bubble beside an avatar image. buildLayout fills
 * the bubble from the options, falls back to a fixed default sentence, and binds the clicks.
 * onReceive, given the pressed view id, opens the configured "launch" target for the avatar, or
 * for any other view the TextEditFragment editor seeded with the same default. createPreview shows
 * the default sentence in a bubble built by ColorHelper. The default string must stay identical
 * across its four uses.
 */
package com.jalnezo.widget.text;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommRemoteviewsBubbleLeftPreviewBinding;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;

import unnamed.ChatBubbleRemoteViews;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.DesignSettingsPage3;
import unnamed.FeatureRegistration;
import unnamed.JsonBundle;
import unnamed.LaunchFeature2;
import unnamed.TextContentFeature;
import unnamed.TextEditFragment;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;

@WidgetMeta(widgetName = "桌面文字#1", widgetDescription = "",
        needWidth = 2, needHeight = 1,
        previewWidth = 4, previewHeight = 1,
        widgetId = 1, searchId = 1001)
@FeatureRegistration(DesignSettingsPage3.class)
public class BubbleTextWidget extends WidgetBase {

    public BubbleTextWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        JsonBundle data = getWidgetConfigData();
        if (viewId == R.id.chat_img) {
            String launch = data.getWithDefault("launch", String.class, null);
            // An empty or missing launch value makes an avatar click do nothing.
            if (!TextUtils.isEmpty(launch)) {
                ColorUtils.launch(context, launch);
            }
        } else {
            Intent intent2 = new Intent();
            intent2.putExtra("def_context_text", "按时吃饭，早睡早起。");
            SDKFunctionActivity.startDialogFragment(this, context, TextEditFragment.class, intent2);
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator calculator) {
        // The preview's layout, colours and background come from ColorHelper.inflateBubbleLeft;
        // only the text is set here.
        CommRemoteviewsBubbleLeftPreviewBinding preview = ColorHelper.inflateBubbleLeft(calculator);
        preview.chatContent.setText("按时吃饭，早睡早起。");
        return preview.getRoot();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {
        JsonBundle data = calculator.options;

        ChatBubbleRemoteViews bubble = new ChatBubbleRemoteViews(this, calculator);
        bubble.setContent(TextContentFeature.getTextContent(data, "按时吃饭，早睡早起。"));

        // With the feature enabled, both views get empty Intents through bindClick. Otherwise the
        // bubble body opens the editor directly, and the avatar falls back to the widget's own
        // pending intent unless a launch target is configured.
        if (isFeatureEnabled()) {
            bubble.bindClick(R.id.parent_layout, new Intent());
            bubble.bindClick(R.id.chat_img, new Intent());
        } else {
            Intent intent = SDKFunctionActivity.createDialogFragmentIntent(TextEditFragment.class).putExtra("def_context_text", "按时吃饭，早睡早起。");
            bubble.bindClick(R.id.parent_layout, intent);
            if (TextUtils.isEmpty(LaunchFeature2.getLaunch(data))) {
                bubble.setOnClickPendingIntent(R.id.chat_img, this.getPendingIntent());
            } else {
                bubble.bindClick(R.id.chat_img, new Intent());
            }
        }
        return bubble;
    }

}
