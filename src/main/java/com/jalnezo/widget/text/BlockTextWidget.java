/*
 * Home-screen text widget drawn as a block with a round head image and one line of user text.
 * buildLayout reads the text from the widget options, falls back to a fixed default, and wires the
 * clicks. onReceive gets the id of the pressed view: the head image opens the configured "launch"
 * target, and any other view opens TextEditFragment seeded with the same default. createPreview
 * draws a static picker preview with that default text. The default string appears in four places,
 * and they must stay identical for the preview, layout and editor to agree.
 */
package com.jalnezo.widget.text;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommRemoteviewsBlockPreviewBinding;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;

import unnamed.BlockRemoteViews;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.AppConfig;
import unnamed.DesignTabFeature;
import unnamed.FeatureRegistration;
import unnamed.JsonBundle;
import unnamed.LaunchFeature2;
import unnamed.TextContentFeature;
import unnamed.TextEditFragment;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;

@WidgetMeta(widgetName = "桌面文字#3", widgetDescription = "",
        needWidth = 2, needHeight = 1,
        previewWidth = 4, previewHeight = 1,
        widgetId = 30, searchId = 1030)
@FeatureRegistration(DesignTabFeature.class)
public class BlockTextWidget extends WidgetBase {

    public BlockTextWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        JsonBundle data = getWidgetConfigData();
        // With no launch target configured, a head-image click does nothing here.
        if (viewId == R.id.head_img) {
            String launch = data.getWithDefault("launch", String.class, null);
            if (!TextUtils.isEmpty(launch)) {
                ColorUtils.launch(context, launch);
            }
        } else {
            Intent intent2 = new Intent();
            intent2.putExtra("def_context_text", "明天出街买大瓶可乐");
            // Every view other than the head image, including parent_layout, opens the editor
            // dialog.
            SDKFunctionActivity.startDialogFragment(this, context, TextEditFragment.class, intent2);
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator calculator) {
        CommRemoteviewsBlockPreviewBinding binding = CommRemoteviewsBlockPreviewBinding.inflate(LayoutInflater.from(calculator.context));
        binding.headImg.setImageResource(R.drawable.img_raccoon_circle);
        binding.titleTv.setText("明天出街买大瓶可乐");
        // calculator.size is passed as the text colour, and calculator.color tints the background.
        binding.titleTv.setTextColor(calculator.size);
        binding.bgImg.setImageResource(ColorHelper.getRoundBgRes(AppConfig.bgStyle));
        binding.bgImg.setColorFilter(calculator.color);
        // A disabled calculator draws the background at 127 of 255, about half opacity.
        binding.bgImg.setImageAlpha(calculator.enabled ? 255 : 127);
        return binding.getRoot();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {
        JsonBundle data = calculator.options;

        BlockRemoteViews remoteViews = new BlockRemoteViews(this, calculator);
        remoteViews.setContent(TextContentFeature.getTextContent(data, "明天出街买大瓶可乐"));

        // With the feature enabled, both views get an empty Intent through bindClick. Otherwise
        // the parent opens the editor directly, and the head image uses the widget's own pending
        // intent when no launch target is set.
        if (isFeatureEnabled()) {
            remoteViews.bindClick(R.id.parent_layout, new Intent());
            remoteViews.bindClick(R.id.head_img, new Intent());
        } else {
            Intent intent = SDKFunctionActivity.createDialogFragmentIntent(TextEditFragment.class).putExtra("def_context_text", "明天出街买大瓶可乐");
            remoteViews.bindClick(R.id.parent_layout, intent);
            if (TextUtils.isEmpty(LaunchFeature2.getLaunch(data))) {
                remoteViews.setOnClickPendingIntent(R.id.head_img, this.getPendingIntent());
            } else {
                remoteViews.bindClick(R.id.head_img, new Intent());
            }
        }

        return remoteViews;
    }

}
