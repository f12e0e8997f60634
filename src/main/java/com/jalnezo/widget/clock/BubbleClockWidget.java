/*
 * Builds a speech-bubble clock: a head image beside, above or below a bubble whose text is a
 * formatted clock. buildLayout picks one of four layouts from a direction option and colors the
 * bubble and its tail. It also sizes the text and head image, sets vertical alignment and the
 * clock's format and time zone, then binds clicks. createPreview styles a local preview and, when
 * colors are not enabled, writes default background and font colors into the options. onReceive
 * sends card clicks to the editor and head clicks to the stored launch target.
 */
package com.jalnezo.widget.clock;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.clock.databinding.AppwidgetClockTextLeftPrevieiwBinding;

import unnamed.AppConfig;
import unnamed.BgAlphaFeature;
import unnamed.BubbleClockPage;
import unnamed.ColorFeature;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.FontColorFeature;
import unnamed.GravityFeature;
import unnamed.GravityVerSetting;
import unnamed.HeadSizeFeature;
import unnamed.JsonBundle;
import unnamed.TimezoneFeature;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

/**
 * 气泡样式的时钟
 * [颜色支持自定义]
 *
 */
@WidgetMeta(
        needHeight = 1,
        needWidth = 2,
        previewHeight = 1,
        previewWidth = 4,
        previewViewApi = 24,
        searchId = 1000 + 36,
        widgetId = 36,
        widgetName = "桌面时间#3",
        widgetDescription = ""
)
@FeatureRegistration(BubbleClockPage.class)
public class BubbleClockWidget extends WidgetBase {

    public BubbleClockWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        // A click on parent_layout always opens the editor. Only chat_img consults "launch", and
        // an empty or missing value there also opens the editor.
        JsonBundle config = getWidgetConfigData();
        if (viewId == R.id.parent_layout) {
            openEditor(context, null);
        } else if (viewId == R.id.chat_img) {
            String launchTarget = config.getWithDefault("launch", String.class, null);
            if (!TextUtils.isEmpty(launchTarget)) {
                ColorUtils.launch(context, launchTarget);
            } else {
                openEditor(context, null);
            }
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator calculator) {
        AppwidgetClockTextLeftPrevieiwBinding previewBinding = AppwidgetClockTextLeftPrevieiwBinding.inflate(LayoutInflater.from(calculator.context));
        previewBinding.bgImg.setImageResource(R.drawable.drawable_bubble_bg_radius_04dp_white);
        previewBinding.chatImg.setImageResource(R.drawable.img_raccoon_circle);
        if (calculator.enabled) {
            // calculator.size is used as the text color here; the bubble and its tail both take
            // calculator.color so they tint alike.
            previewBinding.chatContent.setTextColor(calculator.size);
            previewBinding.bgImg.setColorFilter(calculator.color);
            previewBinding.chatBubbleTail.setColorFilter(calculator.color);
        } else {
            int defaultTextColor = -1;
            int defaultIconColor = -1;
            previewBinding.chatContent.setTextColor(defaultTextColor);
            previewBinding.bgImg.setColorFilter(defaultIconColor);
            previewBinding.bgImg.setImageAlpha(64);
            // -1 & 0x0FFFFFFF is 0x0FFFFFFF, so the tail keeps white RGB but gets an alpha byte of
            // 0x0F, and image alpha 64 is applied on top.
            previewBinding.chatBubbleTail.setColorFilter(defaultIconColor & 0x0FFFFFFF);
            previewBinding.chatBubbleTail.setImageAlpha(64);
        }

        JsonBundle config = calculator.options;
        // These writes come after every view above is styled, so they change calculator.options
        // only for later readers, not for this preview.
        if (!calculator.enabled) {
            ColorFeature.putBgColor(config, 0xE57373);
            FontColorFeature.saveFontColor(config, 0xFFFFFF);
        }

        return previewBinding.getRoot();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {
        JsonBundle config = calculator.options;
        // The default is Gravity.LEFT; TOP, BOTTOM and RIGHT pick their own layouts, and LEFT or
        // any unrecognized value uses the left layout.
        int direction = GravityFeature.getDirection(config, Gravity.LEFT);
        int layoutId;
        switch (direction) {
            case Gravity.TOP:
                layoutId = R.layout.appwidget_clock_text_top;
                break;
            case Gravity.BOTTOM:
                layoutId = R.layout.appwidget_clock_text_bottom;
                break;
            case Gravity.RIGHT:
                layoutId = R.layout.appwidget_clock_text_right;
                break;
            case Gravity.LEFT:
            default:
                layoutId = R.layout.appwidget_clock_text_left;
                break;
        }

        WidgetViewHelper viewHelper = new WidgetViewHelper(this, layoutId);

        String launchTarget = AppConfig.configName;
        viewHelper.setBackgroundStyled(R.id.bg_img, calculator, calculator.color, calculator.getAlpha(), 4);
        // The tail is tinted with the same background color and alpha as the bubble, defaulting to
        // the card's own (white by day, the night background at night), so the two read as one shape.
        viewHelper.setColorFilter(R.id.chat_bubble_tail, ColorFeature.getBgColor(config, calculator.color));
        viewHelper.setInt(R.id.chat_bubble_tail, "setImageAlpha", BgAlphaFeature.loadAlpha(config, calculator.getAlpha()));

        viewHelper.setTextColor(R.id.chat_content, ColorHelper.styleColor(calculator));
        // Text size comes from the font size option in sp, 14 by default.
        viewHelper.setTextViewTextSize(R.id.chat_content, TypedValue.COMPLEX_UNIT_SP, FontColor.getFontSize(config, 14));

        // The stored "head" value defaults to "", and img_raccoon is passed as the fallback
        // resource.
        viewHelper.loadImageFile(R.id.chat_img, config.getWithDefault("head", String.class, ""), R.drawable.img_raccoon);
        // Head size is stored in dp (default 50) and converted to pixels before it is compared
        // with the fixed head_size dimension.
        int headSize = HeadSizeFeature.readHeadSize(config, 50);
        headSize = ColorUtils.dpToPx(context, headSize);
        // Half the gap between the fixed slot and the wanted size becomes padding on every side,
        // which shrinks the image inside its slot. For example a 150px slot and a 120px head give
        // 15px, and a head larger than the slot yields a negative value.
        int extraPadding = (int) ((context.getResources().getDimension(R.dimen.head_size) - headSize) / 2f);
        viewHelper.setPaddingAll(R.id.chat_img, extraPadding);

        // Only the side layouts let the user choose the vertical gravity (default
        // CENTER_VERTICAL); the top and bottom layouts always use CENTER_VERTICAL.
        if (direction == Gravity.LEFT || direction == Gravity.RIGHT) {
            viewHelper.setInt(R.id.parent_layout, "setGravity", GravityVerSetting.getGravityVer(config, Gravity.CENTER_VERTICAL));
        } else {
            viewHelper.setInt(R.id.parent_layout, "setGravity", Gravity.CENTER_VERTICAL);
        }

        // The format defaults to "MM/dd HH:mm", month/day followed by 24-hour time, and the zone
        // defaults to TimezoneFeature.defaultTimeZone.
        String timeFormat = config.getWithDefault("text_clock_format", String.class, "MM/dd HH:mm");
        viewHelper.setTimeFormat(R.id.chat_content, timeFormat);
        String timeZone = config.getWithDefault("time_zone", String.class, TimezoneFeature.defaultTimeZone);
        viewHelper.setTimeZoneText(R.id.chat_content, timeZone);

        // Outside feature mode the card itself always gets the widget's pending intent, in line
        // with onReceive sending parent_layout clicks to the editor. The head image is bound
        // through LayoutHelpers only when "launch" holds a target.
        if (isFeatureEnabled()) {
            viewHelper.bindClick(R.id.parent_layout, new Intent());
            viewHelper.bindClick(R.id.chat_img, new Intent());
        } else {
            viewHelper.setOnClickPendingIntent(R.id.parent_layout, getPendingIntent());
            String imgClickTarget = config.getWithDefault("launch", String.class, null);
            if (!TextUtils.isEmpty(imgClickTarget)) {
                LayoutHelpers.bindClick(viewHelper, R.id.chat_img);
            } else {
                viewHelper.setOnClickPendingIntent(R.id.chat_img, getPendingIntent());
            }
        }

        return viewHelper;
    }
}
