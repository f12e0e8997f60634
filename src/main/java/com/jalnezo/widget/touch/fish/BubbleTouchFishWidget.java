/*
 * Shows a FishPhrase string in a chat-bubble layout and rebuilds it when the date changes.
 * onConfigChanged registers the date callback with the shared ReceiverRegistry, and logDestroy
 * removes that same callback. A tap on the bubble image launches the configured target or, when
 * none is set, opens the editor.
 */
package com.jalnezo.widget.touch.fish;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;

import unnamed.BackgroundDesignFragment;
import unnamed.ChatBubbleRemoteViews;
import unnamed.ColorFeature;
import unnamed.ColorUtils;
import unnamed.FeatureRegistration;
import unnamed.FishPhrase;
import unnamed.JsonBundle;
import unnamed.LaunchFeature2;
import unnamed.ReceiverRegistry;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;

@WidgetMeta(widgetId = 58, searchId = 1058,
        widgetName = "摸鱼人#2", widgetDescription = "", needWidth = 2, needHeight = 1, previewWidth = 4, previewHeight = 1)
@FeatureRegistration(BackgroundDesignFragment.class)
public class BubbleTouchFishWidget extends WidgetBase {
    public BubbleTouchFishWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int btnViewId) {
        JsonBundle widgetConfig = getWidgetConfigData();
        if (btnViewId == R.id.chat_img) {
            // With a null default, TextUtils.isEmpty treats a missing and a blank "launch" alike,
            // and both open the editor.
            String launch = widgetConfig.getWithDefault("launch", String.class, null);
            if (!TextUtils.isEmpty(launch))
                ColorUtils.launch(context, launch);
            else
                openEditor(context, null);
        }
    }

    // On a date change, redraw is called so that FishPhrase text that depends on the
    // date is rebuilt.
    public final ReceiverRegistry.ReceiverCallback dateChangedReceiver = new ReceiverRegistry.ReceiverCallback() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(Intent.ACTION_DATE_CHANGED.equals(action)) {
                redraw();
            }
        }
    };

    @Override
    public void onConfigChanged(JsonBundle widgetData) {
        //监听日期变化
        IntentFilter dateFilter = new IntentFilter(Intent.ACTION_DATE_CHANGED);
        // Registers the field instance, so the identical object can be unregistered in logDestroy.
        ReceiverRegistry.instance.register(dateFilter, dateChangedReceiver);
    }

    @Override
    public void logDestroy() {
        super.logDestroy();
        // Unregisters after the base teardown so the date callback no longer calls redraw on this
        // widget.
        ReceiverRegistry.instance.unregister(dateChangedReceiver);
    }

    @Override
    public View createPreview(WidgetSizeCalculator widgetRenderer) {
        // Only a renderer that is not enabled gets the default background colour written into its
        // options; an enabled one keeps the user's colour.
        if (!widgetRenderer.enabled) {
            //预览时添加背景色等配置
            JsonBundle previewData = widgetRenderer.options;
            ColorFeature.putBgColor(previewData, 0xffcc80);
        }
        return createView(widgetRenderer);
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator widgetRenderer) {
        ChatBubbleRemoteViews widgetContainer;
        ChatBubbleRemoteViews remoteViews = new ChatBubbleRemoteViews(this, widgetRenderer);
        // A new FishPhrase is built on each layout, so its text reflects the moment of that build.
        remoteViews.setContent(new FishPhrase().toString());
        widgetContainer = remoteViews;
        // With the feature enabled, both views bind empty intents. Otherwise the parent opens
        // getPendingIntent. The image does the same only when no launch link is set; when one is
        // set, it binds an empty intent, and onReceive handles that image tap by launching the
        // configured target.
        if (isFeatureEnabled()) {
            widgetContainer.bindClick(R.id.parent_layout, new Intent());
            widgetContainer.bindClick(R.id.chat_img, new Intent());
        } else {
            widgetContainer.setOnClickPendingIntent(R.id.parent_layout, getPendingIntent());
            String launchLink = LaunchFeature2.getLaunch(widgetRenderer.options);
            if (TextUtils.isEmpty(launchLink))
                widgetContainer.setOnClickPendingIntent(R.id.chat_img, getPendingIntent());
            else {
                widgetContainer.bindClick(R.id.chat_img, new Intent());
            }
        }
        return widgetContainer;
    }
}
