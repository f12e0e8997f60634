/*
 * Renders a one-row chip widget with a head image and a line of text. Tapping the chip edits the
 * text, and tapping the head image may launch a configured target. createPreview inflates a local
 * preview binding with fixed content. buildLayout builds a ChipRemoteView with the stored text and
 * decides, for each view, whether a click gets an empty Intent, opens the TextEditFragment dialog
 * directly or uses getPendingIntent. onReceive handles the clicks bound to empty Intents and tells
 * head_img apart from every other action.
 */
package com.jalnezo.widget.text;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommRemoteviewsChipLeftPreviewBinding;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;

import unnamed.ChipRemoteView;
import unnamed.ChipSettingsFragment;
import unnamed.JsonBundle;
import unnamed.LaunchFeature2;
import unnamed.TextContentFeature;
import unnamed.TextEditFragment;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.ColorUtils;
import unnamed.FeatureRegistration;

/**
 * 桌面文字#2
 */
@WidgetMeta(widgetId = 9,
        previewWidth = 4, previewHeight = 1,
        needWidth = 2, needHeight = 1,
        searchId = 1009,
        widgetDescription = "",
        widgetName = "桌面文字#2")
@FeatureRegistration(ChipSettingsFragment.class)
public class ChipTextWidget extends WidgetBase {

    public ChipTextWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    /**
     * A head_img action launches only when a non-empty "launch" string is stored and otherwise
     * does nothing. Any other action, such as a chip_layout click, opens the editor with the
     * default sentence.
     */
    @Override
    public void onReceive(Context context, Intent intent, int action) {
        JsonBundle config = getWidgetConfigData();
        if (action == R.id.head_img) {
            String launch = config.getWithDefault("launch", String.class, null);
            if (!TextUtils.isEmpty(launch)) {
                ColorUtils.launch(context, launch);
            }
        } else {
            Intent data = new Intent();
            data.putExtra("def_context_text", "拼搏奋斗，励志笃行。");
            SDKFunctionActivity.startDialogFragment(this, context, TextEditFragment.class, data);
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator calculator) {
        CommRemoteviewsChipLeftPreviewBinding binding = CommRemoteviewsChipLeftPreviewBinding.inflate(LayoutInflater.from(calculator.context));
        binding.headImg.setImageResource(R.drawable.img_raccoon_circle);
        binding.contentTv.setText("拼搏奋斗，励志笃行。");
        // When calculator.enabled is true, the text color and chip tint come from the calculator
        // and the chip is fully opaque. Otherwise fixed white text, a fixed tint and alpha 128 out
        // of 255 are used.
        if (calculator.enabled) {
            binding.contentTv.setTextColor(calculator.size);
            binding.chipBgImg.setColorFilter(calculator.color);
            binding.chipBgImg.setImageAlpha(255);
        } else {
            binding.contentTv.setTextColor(0xffffffff);
            binding.chipBgImg.setColorFilter(0xff64B5F6);
            binding.chipBgImg.setImageAlpha(128);
        }
        return binding.getRoot();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {
        JsonBundle config = calculator.options;
        ChipRemoteView remoteViews = new ChipRemoteView(this, calculator);
        remoteViews.setContent(TextContentFeature.getTextContent(config, "拼搏奋斗，励志笃行。"));
        // 如果有高级功能，使用默认行为，点击后分发到 onReceive
        if (isFeatureEnabled()) {
            // When the feature is enabled, both chip_layout and head_img get empty Intents, so
            // either click reaches onReceive, which separates them by action id.
            Intent intent = new Intent();
            remoteViews.bindClick(R.id.chip_layout, intent);

            Intent head_img_intent = new Intent();
            remoteViews.bindClick(R.id.head_img, head_img_intent);
        } else {
            // 无高级功能，桌面直接打开编辑框
            Intent intent = SDKFunctionActivity.createDialogFragmentIntent(TextEditFragment.class)
                    .putExtra("def_context_text", "拼搏奋斗，励志笃行。");
            // Without the feature, the chip opens the editor directly, so chip clicks do not use
            // onReceive's editor path.
            remoteViews.bindClick(R.id.chip_layout, intent);

            // 如果没有设置打开其它APP
            if (TextUtils.isEmpty(LaunchFeature2.getLaunch(config))) {
                // With no launch target, the head image uses the widget's own getPendingIntent
                // instead of an empty Intent.
                remoteViews.setOnClickPendingIntent(R.id.head_img, getPendingIntent());
            } else {
                // 如果有设置，点击小图标打开其它APP。分发到 onReceive 打开。
                Intent head_img_intent = new Intent();
                remoteViews.bindClick(R.id.head_img, head_img_intent);
            }
        }

        return remoteViews;
    }
}
