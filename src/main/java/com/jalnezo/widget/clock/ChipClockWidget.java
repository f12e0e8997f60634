/*
 * Renders a one-row chip clock: a tinted background image, a head image and a single text clock,
 * in one of four layouts chosen by the configured direction. buildLayout applies background color
 * and alpha, text style, the image, gravity, clock format and time zone, then wires the clicks.
 * onReceive handles those clicks: the chip opens the editor, and the head image opens the stored
 * launch target, or the editor when none is set. createPreview inflates a separate preview layout
 * tinted from sizeCalculator.
 */
package com.jalnezo.widget.clock;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.clock.databinding.AppwidgetClockChipListPreviewFixBinding;

import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetBase;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.GravityFeature;
import unnamed.GravityVerSetting;
import unnamed.JsonBundle;
import unnamed.TimezoneFeature;
import unnamed.BgAlphaFeature;
import unnamed.ColorFeature;
import unnamed.ColorHelper;
import unnamed.DesignSettingsFragment2;
import unnamed.ColorUtils;
import unnamed.FeatureRegistration;
import unnamed.FontColor;

@WidgetMeta(needHeight = 1, widgetId = 37,
        needWidth = 2, searchId = 1037,
        previewViewApi = 24, previewWidth = 4, previewHeight = 1,
        widgetName = "桌面时间#4", widgetDescription = "")
@FeatureRegistration(DesignSettingsFragment2.class)
public class ChipClockWidget extends WidgetBase {
    public ChipClockWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    /**
     * Only chip_layout and head_img are handled. The head image reads key launch, the same key
     * buildLayout checks when deciding how to wire that image.
     */
    @Override
    public void onReceive(Context context, Intent intent, int clickViewId) {
        JsonBundle widgetConfigData = getWidgetConfigData();
        if (clickViewId == R.id.chip_layout) {
            openEditor(context, null);
        } else if (clickViewId == R.id.head_img) {
            String launch = widgetConfigData.getWithDefault("launch", String.class, null);
            if (!TextUtils.isEmpty(launch)) {
                ColorUtils.launch(context, launch);
            } else {
                openEditor(context, null);
            }
        }
    }

    /**
     * Preview only; the text color set inside either branch is always replaced by
     * sizeCalculator.size a few lines below.
     */
    @Override
    public View createPreview(WidgetSizeCalculator sizeCalculator) {
        AppwidgetClockChipListPreviewFixBinding preview = AppwidgetClockChipListPreviewFixBinding.inflate(LayoutInflater.from(sizeCalculator.context));
        // When enabled, the chip background takes sizeCalculator.color; otherwise a fixed tint is
        // used.
        if (sizeCalculator.enabled) {
            preview.chipBgImg.setBackgroundTintList(ColorStateList.valueOf(sizeCalculator.color));
            preview.contentTv.setTextColor(sizeCalculator.size);
        } else {
            preview.chipBgImg.setBackgroundTintList(ColorStateList.valueOf(0x8264B5F6));
            preview.contentTv.setTextColor(Color.WHITE);
        }
        preview.contentTv.setTextColor(sizeCalculator.size);
        // Horizontal padding from widget_preview_padding_chip is applied to both sides of the
        // root, and vertical padding is set to zero.
        int padding = sizeCalculator.context.getResources().getDimensionPixelSize(R.dimen.widget_preview_padding_chip);
        preview.getRoot().setPadding(padding, 0, padding, 0);
        return preview.getRoot();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator sizeCalculator) {
        JsonBundle widgetConfigData = sizeCalculator.options;
        // Direction defaults to Gravity.LEFT. RIGHT, TOP and BOTTOM select their own layouts, and
        // every other value, LEFT included, falls to the left layout. All four layouts are
        // addressed with the same view ids below.
        int direction = GravityFeature.getDirection(widgetConfigData, Gravity.LEFT);
        int layoutId;
        if (direction == Gravity.RIGHT) {
            layoutId = R.layout.appwidget_clock_chip_right;
        } else if (direction == Gravity.TOP) {
            layoutId = R.layout.appwidget_clock_chip_top;
        } else if (direction == Gravity.BOTTOM) {
            layoutId = R.layout.appwidget_clock_chip_bottom;
        } else {
            layoutId = R.layout.appwidget_clock_chip_left;
        }
        WidgetViewHelper views = new WidgetViewHelper(this, layoutId);
        // Background color defaults to 0xFFFFFF and image alpha to 0xFF; the alpha is applied
        // separately through setImageAlpha.
        views.setColorFilter(R.id.chip_bg_img, ColorFeature.getBgColor(widgetConfigData, 0xFFFFFF));
        views.setInt(R.id.chip_bg_img, "setImageAlpha", BgAlphaFeature.loadAlpha(widgetConfigData, 0xFF));
        views.setTextColor(R.id.content_tv, ColorHelper.styleColor(sizeCalculator));
        // Unlike the card clock, the text size here is in sp, so it also follows the system font
        // scale; the default is 14.
        views.setTextViewTextSize(R.id.content_tv, TypedValue.COMPLEX_UNIT_SP, FontColor.getFontSize(widgetConfigData, 14));
        // The head image path is read from key head with an empty default, and img_raccoon is
        // passed as the fallback drawable.
        views.loadImageFile(R.id.head_img, widgetConfigData.getWithDefault("head", String.class, ""), R.drawable.img_raccoon);
        // The configured vertical gravity is used only for left and right chips; top and bottom
        // chips always center vertically.
        if (direction == Gravity.LEFT || direction == Gravity.RIGHT) {
            views.setInt(R.id.chip_layout, "setGravity", GravityVerSetting.getGravityVer(widgetConfigData, Gravity.CENTER_VERTICAL));
        } else {
            views.setInt(R.id.chip_layout, "setGravity", Gravity.CENTER_VERTICAL);
        }
        // Format and zone are read straight from their keys here, with MM/dd HH:mm and
        // TimezoneFeature.defaultTimeZone as the defaults.
        views.setTimeFormat(R.id.content_tv, widgetConfigData.getWithDefault("text_clock_format", String.class, "MM/dd HH:mm"));
        views.setTimeZoneText(R.id.content_tv, widgetConfigData.getWithDefault("time_zone", String.class, TimezoneFeature.defaultTimeZone));

        // With the feature on, both areas go through bindClick so onReceive sees their ids. With
        // it off, the chip uses the generic pending intent, and the head image does too unless key
        // launch holds a target.
        if (isFeatureEnabled()) {
            views.bindClick(R.id.chip_layout, new Intent());
            views.bindClick(R.id.head_img, new Intent());
        } else {
            views.setOnClickPendingIntent(R.id.chip_layout, getPendingIntent());
            String imgLaunch = widgetConfigData.getWithDefault("launch", String.class, null);
            if (TextUtils.isEmpty(imgLaunch)) {
                views.setOnClickPendingIntent(R.id.head_img, getPendingIntent());
            } else {
                LayoutHelpers.bindClick(views, R.id.head_img);
            }
        }

        return views;
    }
}
