/*
 * Builds the 2x2 creative clock, where hour and minute are drawn by two separate time-formatted
 * text views with dots between them, a date label sits below, and an optional square shape forms
 * the background. buildLayout reads sizes, colours, gravity, time zone and format from
 * calc.options, each with a default. In dark mode it swaps the colours for the colour in
 * calc.size. It then wraps each layout view, registers the wrappers by id in one map, applies the
 * values and binds the click. onReceive sends clicks on parent_layout to the stored "launch"
 * target, or to the editor when none is set.
 */
package com.jalnezo.widget.clock;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;

import unnamed.AlphaColorHelper;
import unnamed.AppNameTextView;
import unnamed.BasePositionedFeature;
import unnamed.CreativeDesignFragment;
import unnamed.DimenHelper;
import unnamed.DisplayUtils;
import unnamed.FeatureRegistration;
import unnamed.PositionedFeature;
import unnamed.JsonBundle;
import unnamed.LaunchFeature2;
import unnamed.ColorUtils;
import unnamed.LayoutHelpers;
import unnamed.ProgressFeature;
import unnamed.ProgressSeekbarFeature;
import unnamed.RemoteImageView;
import unnamed.RenderContext;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.TemplateColorFeature;
import unnamed.TemplateColorFeature2;
import unnamed.TextFieldItem;
import unnamed.TimezoneFeature;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@WidgetMeta(searchId = 1102,
        widgetId = 102,
        widgetName = "创意时钟",
        widgetDescription = "",
        needWidth = 2,
        needHeight = 2,
        canHorResize = false,
        canVerResize = false,
        previewWidth = 2,
        previewHeight = 2,
        previewViewApi = 24)
@FeatureRegistration(CreativeDesignFragment.class)
public class CreativeWidget102 extends WidgetBase {

    public CreativeWidget102(Context contextInfo, int widgetId) {
        super(contextInfo, widgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        JsonBundle configData = getWidgetConfigData();
        if (viewId == R.id.parent_layout) {
            // A missing or empty "launch" value opens the editor rather than launching nothing;
            // any other viewId is ignored.
            String launch = configData.getWithDefault("launch", String.class, null);
            if (TextUtils.isEmpty(launch)) {
                openEditor(context, null);
            } else {
                ColorUtils.launch(context, launch);
            }
        }
    }

    @Override
    public void logDestroy() {
        super.logDestroy();
    }

    @Override
    public View createPreview(WidgetSizeCalculator calc) {
        Context context = calc.context;
        int previewViewApi = calc.widgetInfo.getWidgetInfo().previewViewApi();
        // The static image is used up to and including previewViewApi, which is 24 in the
        // annotation: SDK 24 shows the drawable, while SDK 26 builds a live view through
        // createView.
        if (Build.VERSION.SDK_INT <= previewViewApi) {
            ImageView imgView = new ImageView(context);
            imgView.setImageResource(R.drawable.appwidget_clock_img_creativewidget_102);
            return imgView;
        }
        return createView(calc);
    }

    /**
     * Left empty because this widget registers no receivers, which is also why logDestroy only
     * calls super.
     */
    @Override
    public void onConfigChanged(JsonBundle newConfig) {

    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calc) {
        JsonBundle config = calc.options;
        // Default sizes are 50 for the hour, 50 for the minute and 20 for the date label.
        int textSize = DimenHelper.getProgress(config, 50);
        int minuteSize = ProgressSeekbarFeature.readProgress(config, 50);
        int labelSize = ProgressFeature.readProgress(config, 20);
        // Defaults are opaque white for the hour, opaque 0x14A078 for the minute and white at
        // alpha 0x99 for the label, so the label is dimmer than the time.
        int defaultColor = AlphaColorHelper.loadColorWithAlpha(config, 0xffffff, 0xff);
        int textColor = defaultColor;
        int textColorDark = TemplateColorFeature.loadColorWithAlpha(config, 0x14A078, 0xff);
        int labelColor = TemplateColorFeature2.loadColor(config, 0xffffff, 0x99);
        boolean square = SquareFeature.getSquareShape(config, true);
        // A gravity of 1 is the default when none is stored.
        int gravity = SquareGravityFeature2.getSquareGravity(config, 1);
        String timezone = config.getWithDefault("time_zone", String.class, TimezoneFeature.defaultTimeZone);
        String textClockFormat = config.getWithDefault("text_clock_format", String.class, "HH:mm");
        // Hour and minute are formatted by separate views; "HH:mm" splits into "HH" and "mm", and a
        // format without ':' falls back to the default "HH:mm".
        String[] split = textClockFormat.split(":");
        if (split.length < 2) {
            split = "HH:mm".split(":");
        }
        // Dark mode replaces all three configured colours with the theme colour, so user colour
        // choices are ignored while calc.enabled is set.
        if (calc.enabled) {
            textColor = calc.size;
            // Example: a theme colour of 0xFF202020 has alpha 0xFF, which is above 0x99, so the
            // label becomes 0x99202020. A colour whose alpha is already 0x99 or lower is used
            // unchanged, so the label is never more opaque than 0x99 unless the text itself is.
            if (Color.alpha(textColor) > 0x99) {
                labelColor = textColor & 0x00ffffff | 0x99 << 24;
            } else {
                labelColor = textColor;
            }
            textColorDark = textColor;
        }
        RenderContext spc = new RenderContext(this, calc, true, true);
        // Passing 1f when square is set and -1f otherwise is the only way the square option
        // reaches the background drawing. The shape view is also hidden separately further down.
        spc.imageView.setColorFlagFull(calc, true, square ? 1f : -1f, R.drawable.appwidget_clock_create_img_bg, true);

        WidgetViewHelper rv = new WidgetViewHelper(this, R.layout.appwidget_clock_creative);
        // parsnip keeps every view wrapper keyed by its view id. Each LayoutHelpers call receives
        // the map together with the preceding wrapper and its id.
        HashMap parsnip = new HashMap<>();
        PositionedFeature parentLayout = new PositionedFeature(rv, R.id.parent_layout);
        RemoteImageView shape = LayoutHelpers.createImageView(R.id.parent_layout, parsnip, parentLayout, rv, R.id.shape);
        BasePositionedFeature bgLayout = LayoutHelpers.createPositionedFeature(R.id.shape, parsnip, shape, rv, R.id.bg_layout);
        parsnip.put(R.id.bg_layout, bgLayout);

        PositionedFeature timeWrap = new PositionedFeature(rv, R.id.time_wrap);
        parsnip.put(R.id.time_wrap, timeWrap);

        TextFieldItem hourTv = new TextFieldItem(rv, R.id.hour);
        parsnip.put(R.id.hour, hourTv);
        // The dot views are chained in order: wrap_point to point_top, then point_dash, then
        // point_bottom. Each call takes the wrapper built by the call before it.
        RemoteImageView lTPoint = LayoutHelpers.createImageView(R.id.wrap_point, parsnip, new PositionedFeature(rv, R.id.wrap_point), rv, R.id.point_top);
        RemoteImageView line = LayoutHelpers.createImageView(R.id.point_top, parsnip, lTPoint, rv, R.id.point_dash);
        RemoteImageView pointImgView = LayoutHelpers.createImageView(R.id.point_dash, parsnip, line, rv, R.id.point_bottom);
        parsnip.put(R.id.point_bottom, pointImgView);

        TextFieldItem minuteTv = new TextFieldItem(rv, R.id.minute);
        parsnip.put(R.id.minute, minuteTv);

        AppNameTextView dateTv = new TextFieldItem(rv, R.id.date);
        parsnip.put(R.id.date, dateTv);

        bgLayout.removeAllViews();
        // bg_layout is emptied before spc is added to it, so it ends up holding only this
        // background.
        bgLayout.remoteViews.addView(bgLayout.viewId, spc);
        {
            shape.setVisibility(square ? View.VISIBLE : View.GONE);
            parentLayout.setGravity(gravity);
            hourTv.setTextSize(textSize);  //hour
            minuteTv.setTextSize(minuteSize);
            // The dash gets a top padding of a quarter of the hour size in dp. A size of 50 gives
            // 12.5dp, so the dash moves down as the hour text grows.
            line.setPadding(0, ColorUtils.dpToPx(calc.context, ((float) textSize) / 4), 0, 0);
            dateTv.setTextSize(labelSize);

            // The hour and the bottom dot share textColor, while the minute and the top dot share
            // textColorDark. This makes a two-tone clock unless dark mode has set both to one
            // colour.
            hourTv.setTextColor(textColor);
            pointImgView.setTintColor(textColor);

            minuteTv.setTextColor(textColorDark);
            lTPoint.setTintColor(textColorDark);

            dateTv.setTextColor(labelColor);

            // Only the first two pieces are used. "hh:mm" gives "hh" and "mm", while "HH:mm:ss"
            // leaves "ss" unshown.
            rv.setTimeFormat(R.id.hour, split[0]);
            rv.setTimeFormat(R.id.minute, split[1]);

            hourTv.remoteViews.setTimeZoneText(hourTv.viewId, timezone);
            minuteTv.remoteViews.setTimeZoneText(minuteTv.viewId, timezone);
        }

        String launch = LaunchFeature2.getLaunch(calc.options);
        // parent_layout gets an empty fill-in intent when isFeatureEnabled() is true or a launch
        // target is set. It gets getPendingIntent() only when neither holds. onReceive reads
        // "launch" again itself when the click arrives.
        if (isFeatureEnabled()) {
            Intent fillInIntent = new Intent();
            parentLayout.remoteViews.bindClick(parentLayout.viewId, fillInIntent);

        } else if (TextUtils.isEmpty(launch)) {
            parentLayout.setClickIntent(getPendingIntent());
        } else {
            Intent fillInIntent = new Intent();
            parentLayout.remoteViews.bindClick(parentLayout.viewId, fillInIntent);
        }
        return rv;
    }

}
