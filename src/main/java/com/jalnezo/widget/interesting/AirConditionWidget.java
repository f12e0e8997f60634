/*
 * Draws a two-by-four air-conditioner widget with one on/off flag, kept as the boolean "status" in
 * widgetRenderer. onReceive flips that flag on every incoming event, whatever its view id, and
 * then calls redraw. buildLayout reads the flag back to choose the images. When the flag is on, it
 * shows the "on" unit, the current temperature as digit bitmaps, a snowflake and a wind image.
 * When it is off, it shows the "off" unit with the text OFF and clears the other images.
 */
package com.jalnezo.widget.interesting;

import unnamed.LayoutHelpers;
import unnamed.StringUtils;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.util.HashMap;

import unnamed.AirConditionSettingsFragment;
import unnamed.RemoteImageView;
import unnamed.FeatureRegistration;
import unnamed.PositionedFeature;
import unnamed.JsonBundle;
import unnamed.TemperatureProvider;
import unnamed.WidgetViewHelper;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetBase;

@WidgetMeta(searchId = 1125, needHeight = 2, needWidth = 4, previewWidth = 4,
        previewHeight = 2, widgetId = 125, widgetDescription = "", widgetName = "0元空调")
@FeatureRegistration(AirConditionSettingsFragment.class)
public class AirConditionWidget extends WidgetBase {
    public AirConditionWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public void onConfigChanged(JsonBundle options) {

    }

    @Override
    public void onReceive(Context context, Intent intent, int widgetId) {
        // The default of true means a widget that has never been tapped reads as on, so the first
        // tap turns it off.
        boolean status = widgetRenderer.getBoolean("status", true);
        widgetRenderer.putBoolean("status", !status);
        // The widget is redrawn after the flag is written so the next render reads the new state.
        redraw();

    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator wc) {
        JsonBundle options = wc.options;
        WidgetViewHelper root = new WidgetViewHelper(this, R.layout.appwidget_constellation_air_condition);
        HashMap views = new HashMap<>();
        PositionedFeature parentLayout = new PositionedFeature(root, R.id.parent_layout);
        RemoteImageView squareImageView1 = LayoutHelpers.createImageView(R.id.parent_layout, views, parentLayout, root, R.id.square);
        views.put(R.id.square, squareImageView1);
        PositionedFeature bgLayout = new PositionedFeature(root, R.id.bg_layout);
        RemoteImageView airConditionImageView1 = LayoutHelpers.createImageView(R.id.bg_layout, views, bgLayout, root, R.id.air_condition_img);
        // From here the calls chain, each one taking the node returned just before it. The
        // variable names therefore follow one step behind the ids passed as the last argument.
        RemoteImageView airConditionScreenImageView1 = LayoutHelpers.createImageView(R.id.air_condition_screen_1, views,
                LayoutHelpers.createImageView(R.id.air_condition_img, views, airConditionImageView1, root, R.id.air_condition_screen_1),
                root, R.id.air_condition_screen_2);
        RemoteImageView airConditionScreenImageView2 = LayoutHelpers.createImageView(R.id.air_condition_screen_2, views,
                airConditionScreenImageView1,
                root, R.id.air_condition_screen_3);
        RemoteImageView airConditionScreenImageView3 = LayoutHelpers.createImageView(R.id.air_condition_screen_3, views,
                airConditionScreenImageView2,
                root, R.id.air_condition_screen_4);
        RemoteImageView airConditionScreenImageView4 = LayoutHelpers.createImageView(R.id.air_condition_screen_4, views,
                airConditionScreenImageView3,
                root, R.id.air_condition_screen_5);
        RemoteImageView airConditionScreenImageView5 = LayoutHelpers.createImageView(R.id.air_condition_screen_5, views,
                airConditionScreenImageView4,
                root, R.id.air_condition_screen_6);
        RemoteImageView airConditionScreenImageView6 = LayoutHelpers.createImageView(R.id.air_condition_screen_6, views,
                airConditionScreenImageView5,
                root, R.id.temp_head_img);
        RemoteImageView tempHeadImageView2 = LayoutHelpers.createImageView(R.id.temp_head_img, views,
                airConditionScreenImageView6,
                root, R.id.temp_tail_img);
        RemoteImageView tempTailImageView3 = LayoutHelpers.createImageView(R.id.temp_tail_img, views,
                tempHeadImageView2,
                root, R.id.status_img);
        RemoteImageView statusImageView4 = LayoutHelpers.createImageView(R.id.status_img, views,
                tempTailImageView3,
                root, R.id.air_condition_wind_1);

        RemoteImageView airConditionWindImageView1 = LayoutHelpers.createImageView(R.id.air_condition_wind_1, views,
                statusImageView4,
                root, R.id.air_condition_wind_img);
        views.put(R.id.air_condition_wind_img, airConditionWindImageView1);
        // This reads the same key and default that onReceive toggles, so the image set below
        // always matches the last toggle.
        boolean status = widgetRenderer.getBoolean("status", true);
        if (status) {
            // The temperature text is split at the decimal point. For example, "26.5" gives a
            // whole part of "26", drawn at size 16, and a fraction part of "5", drawn as ".5" at
            // size 12 in the same digital font.
            String strTemp = String.valueOf(TemperatureProvider.currentTemperature(options));
            String tempHead = strTemp.split("\\.")[0];
            String tempTail = strTemp.split("\\.")[1];
            airConditionImageView1.setImageResource(R.drawable.appwidget_constellation_air_condition_on);
            Bitmap temperatureTextBitmap = UsageStatsUtils.renderTextBitmap(context, tempHead,
                    16, Color.WHITE,
                    "ds_digital.ttf");
            airConditionScreenImageView6.setImageBitmap(temperatureTextBitmap);
            Bitmap tempTailBitmap = UsageStatsUtils.renderTextBitmap(context, StringUtils.concat(".", tempTail),
                    12, Color.WHITE,
                    "ds_digital.ttf");
            tempHeadImageView2.setImageBitmap(tempTailBitmap);
            tempTailImageView3.setImageResource(R.drawable.appwidget_constellation_ic_snowflake);
            airConditionWindImageView1.setImageResource(R.drawable.appwidget_constellation_air_condition_wind);


        } else {
            // The off branch sets the three bitmap slots filled by the on branch to null. Without
            // this, the images from the previous state would remain.
            airConditionImageView1.setImageResource(R.drawable.appwidget_constellation_air_condion_off);
            airConditionScreenImageView6.setImageBitmap(null);
            tempHeadImageView2.setImageBitmap(null);
            // "OFF" goes into the view that shows the snowflake resource in the on state.
            Bitmap tempTailBitmap = UsageStatsUtils.renderTextBitmap(context, "OFF",
                    16, Color.WHITE,
                    "ds_digital.ttf");
            tempTailImageView3.setImageBitmap(tempTailBitmap);
            airConditionWindImageView1.setImageBitmap(null);
        }
        Intent parentIntent = new Intent();
        // The whole widget gets an empty click intent. Because onReceive ignores the view id, a
        // tap here toggles the flag.
        parentLayout.remoteViews.bindClick(parentLayout.viewId, parentIntent);

        return root;
    }
}
