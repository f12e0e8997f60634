/*
 * Builds the 4x2 pure-time widget: a single time view driven by the stored format, a summary line
 * in the same colour, and two corner images tinted separately. Sizes and colours are read with
 * defaults. parent_layout always gets an empty fill-in intent. onReceive opens the stored "launch"
 * target for any view id and does nothing when none is set.
 */
package com.jalnezo.widget.clock;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;

import unnamed.AlphaColorHelper;
import unnamed.AppNameTextView;
import unnamed.BasePositionedFeature;
import unnamed.ColorHelper;
import unnamed.DesignTabsFragment14;
import unnamed.DimenHelper;
import unnamed.FeatureRegistration;
import unnamed.PositionedFeature;
import unnamed.JsonBundle;
import unnamed.ColorUtils;
import unnamed.LayoutHelpers;
import unnamed.ProgressFeature;
import unnamed.RemoteImageView;
import unnamed.TemplateColorFeature;
import unnamed.TextFieldItem;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@WidgetMeta(searchId = 1126,
        widgetId = 126,
        widgetName = "桌面时间#7",
        widgetDescription = "",
        needWidth = 4,
        needHeight = 2,
        previewWidth = 4,
        previewHeight = 2,
        previewViewApi = 24)
@FeatureRegistration(DesignTabsFragment14.class)
public class PureTimeWidget extends WidgetBase {

    public PureTimeWidget(Context contextInfo, int widgetId) {
        super(contextInfo, widgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        JsonBundle configData = getWidgetConfigData();
        // The viewId is not checked, and an empty "launch" leads to no action at all, with no
        // editor as a fallback.
        String launch = configData.getWithDefault("launch", String.class, null);
        if (!TextUtils.isEmpty(launch)) {
            ColorUtils.launch(context, launch);
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator calc) {
        Context context = calc.context;
        // The preview is always the static drawable, whatever the SDK level.
        ImageView imgView = new ImageView(context);
        imgView.setImageResource(R.drawable.appwidget_clock_img_pure_time_preview);
        return imgView;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calc) {
        // The colour is read from calc rather than calc.options, with opaque white as the default.
        // It colours both the clock and the summary.
        int textClockColor = ColorHelper.blendColorWithAlpha(calc, 0xffffff, 0xff);

        // Default sizes are 68 for the clock and 16 for the summary.
        int textClockSize = DimenHelper.getProgress(calc.options, 68);
        // Both corner images default to 0xffBA68C8, where the alpha is part of the value, but each
        // reads its own stored colour.
        int bottomImgColor = AlphaColorHelper.loadColor(calc.options, 0xffBA68C8);
        int rTImgColor = TemplateColorFeature.loadColor(calc.options, 0xffBA68C8);
        int summarySize = ProgressFeature.readProgress(calc.options, 16);
        // The whole format goes to one view with no ':' check, so the default "H:mm" shows an
        // unpadded hour, such as "9:05".
        String textFormat = calc.options.getWithDefault("text_clock_format", String.class, "H:mm");

        WidgetViewHelper rv = new WidgetViewHelper(this, R.layout.appwidget_clock_pure_time);

        HashMap clock = new HashMap<>();
        BasePositionedFeature parentLayout = new PositionedFeature(rv, R.id.parent_layout);
        clock.put(R.id.parent_layout, parentLayout);
        TextFieldItem clockTv = new TextFieldItem(rv, R.id.clock_tv);
        clock.put(R.id.clock_tv, clockTv);

        AppNameTextView summaryTv = new TextFieldItem(rv, R.id.summary_tv);
        clock.put(R.id.summary_tv, summaryTv);

        RemoteImageView lBImg = new RemoteImageView(rv, R.id.l_b_img);

        RemoteImageView rTImg = LayoutHelpers.createImageView(R.id.l_b_img, clock, lBImg, rv, R.id.r_t_img);
        clock.put(R.id.r_t_img, rTImg);

        { //时间
            clockTv.setTextColor(textClockColor);
            clockTv.remoteViews.setTimeFormat(clockTv.viewId, textFormat);
            clockTv.setTextSize(textClockSize);
            //摘要
            summaryTv.setTextColor(textClockColor);
            summaryTv.setTextSize(summarySize);

            //绑定跳转
            Intent fillInIntent = new Intent();
            // This binding happens on every build, so parent_layout never falls back to
            // getPendingIntent().
            parentLayout.remoteViews.bindClick(parentLayout.viewId, fillInIntent);

            // bottom left
            lBImg.setTintColor(bottomImgColor);
            // top right
            rTImg.setTintColor(rTImgColor);
        }
        return rv;
    }

}
