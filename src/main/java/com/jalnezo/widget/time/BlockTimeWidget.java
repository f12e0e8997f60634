/*
 * Builds a compact day-counter card with a caption, the value ColorUtils.daysSince gives for a
 * configured target date, and a coloured progress bar picked by name from several bars in the
 * layout. buildLayout restyles the background, text and bar from the options in
 * WidgetSizeCalculator on every redraw(). redraw() is triggered by the date-change callback that
 * onConfigChanged registers and logDestroy removes. The nested ProgressStyle enum maps colour tags
 * to bar view ids, and its showProgress hides the other bars before buildLayout fills the chosen
 * one.
 */
package com.jalnezo.widget.time;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.time.databinding.AppwidgetTimeBlockPreviewBinding;

import unnamed.AppConfig;
import unnamed.AppSettings;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.DesignTabsFragment13;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.JsonBundle;
import unnamed.ProgressBarColorFeature2;
import unnamed.ReceiverRegistry;
import unnamed.ReceiverRegistry.ReceiverCallback;
import unnamed.StringUtils;
import unnamed.TargetDateFeature;
import unnamed.TextContentFeature;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@WidgetMeta(
        needHeight = 1,
        needWidth = 2,
        previewWidth = 4,
        previewHeight = 1,
        widgetId = 27,
        searchId = 1027,
        widgetName = "倒/正计时#3",
        widgetDescription = "",
        tags = {"倒计时"}
)
@FeatureRegistration(DesignTabsFragment13.class)
public class BlockTimeWidget extends WidgetBase {

    @Override
    public void onConfigChanged(JsonBundle jsonBundle) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED);
        ReceiverRegistry.instance.register(intentFilter, dateChangedReceiver);
    }

    public BlockTimeWidget(Context context, int wId) {
        super(context, wId);
    }

    // Kept in a final field so the same instance can be unregistered in logDestroy after
    // onConfigChanged registered it.
    public final ReceiverCallback dateChangedReceiver = new ReceiverCallback() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_DATE_CHANGED.equals(intent.getAction())) {
                redraw();
            }
        }
    };

    @Override
    public void logDestroy() {
        super.logDestroy();
        ReceiverRegistry.instance.unregister(dateChangedReceiver);
    }

    //无事件
    @Override
    public void onReceive(Context context, Intent intent, int targetViewId) {
    }

    @Override
    public View createPreview(WidgetSizeCalculator sizeInfo) {
        AppwidgetTimeBlockPreviewBinding binding = AppwidgetTimeBlockPreviewBinding.inflate(LayoutInflater.from(sizeInfo.context));
        // The preview ignores the user's settings: it uses the default corner radius, the default
        // caption and a count from a fixed epoch-millisecond date.
        binding.blockBgImg.setImageResource(ColorHelper.getRoundBgRes(AppConfig.widgetRadius));
        binding.timeNameTv.setText(R.string.we_are_in_this_together);
        binding.dayNumTv.setText(String.valueOf(ColorUtils.daysSince(1570723200000L)));

        // When sizeInfo.enabled is set, text is tinted with sizeInfo.size and the background with
        // sizeInfo.color. Otherwise everything is white and the background image drops to alpha 64
        // of 255, about a quarter opaque.
        if (sizeInfo.enabled) {
            binding.dayNumTv.setTextColor(sizeInfo.size);
            binding.timeNameTv.setTextColor(sizeInfo.size);
            binding.dayTv.setTextColor(sizeInfo.size);
            binding.blockBgImg.setColorFilter(sizeInfo.color);
        } else {
            binding.dayNumTv.setTextColor(Color.WHITE);
            binding.timeNameTv.setTextColor(Color.WHITE);
            binding.dayTv.setTextColor(Color.WHITE);
            binding.blockBgImg.setColorFilter(Color.WHITE);
            binding.blockBgImg.setImageAlpha(64);
        }

        return binding.getRoot();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator sizeInfo) {
        JsonBundle jsonBundle = sizeInfo.options;

        WidgetViewHelper views = new WidgetViewHelper(this, R.layout.appwidget_time_block);
        // With the default base of 14 dp, the day count gets 20, the day label 10 and the caption
        // 14.
        int textSize = FontColor.getFontSize(sizeInfo.options, 14);
        // The card's own colour and alpha (white by day, the night background at night) with the
        // default corner radius.
        views.setBackgroundStyled(R.id.block_bg_img, sizeInfo, sizeInfo.color, sizeInfo.getAlpha(), AppConfig.widgetRadius);

        int textColor = ColorHelper.styleColor(sizeInfo);
        views.setTextColor(R.id.day_num_tv, textColor);
        views.setTextColor(R.id.day_tv, textColor);
        views.setTextColor(R.id.time_name_tv, textColor);

        views.setTextViewTextSize(R.id.day_num_tv,TypedValue.COMPLEX_UNIT_DIP, textSize +6);
        views.setTextViewTextSize(R.id.day_tv,TypedValue.COMPLEX_UNIT_DIP, textSize -4);
        views.setTextViewTextSize(R.id.time_name_tv,TypedValue.COMPLEX_UNIT_DIP, textSize);
        views.setTextViewText(R.id.time_name_tv, TextContentFeature.getTextContent(jsonBundle, context.getString(R.string.we_are_in_this_together)));

        // Long.MIN_VALUE marks an unset date, for which the fixed default date is counted instead.
        // If daysSince throws, days keeps its initial 1.
        long targetDate = TargetDateFeature.readTargetDate(jsonBundle, Long.MIN_VALUE);
        long days = 1;
        try {
            if (targetDate == Long.MIN_VALUE) {
                days = ColorUtils.daysSince(1570723200000L);
            } else {
                days = ColorUtils.daysSince(targetDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        views.setTextViewText(R.id.day_num_tv, String.valueOf(days));

        long totalDay = TargetDateFeature.readTotalDay(jsonBundle);
        // The bar's maximum is totalDay and its progress is totalDay minus days; for example, 100
        // total and 30 counted gives 70. Both longs are cast to int. The last argument is true
        // once the current time passes targetDate, which always holds while targetDate is the
        // unset Long.MIN_VALUE.
        views.setProgressBar(ProgressStyle.showProgress(views, ProgressBarColorFeature2.getProgressBarColor(jsonBundle)),
                (int)totalDay,(int)(totalDay - days),
                StringUtils.now() > targetDate);

        // With double-click enabled, the root click goes through LayoutHelpers; otherwise a tap
        // fires the widget's pending intent.
        if (AppSettings.isDoubleClickEnabled()) {
            LayoutHelpers.bindClick(views, R.id.parent_layout);
        } else {
            views.setOnClickPendingIntent(R.id.parent_layout, getPendingIntent());
        }
        return views;
    }

    // Each constant pairs one progress bar view in appwidget_time_block with the colour tag stored
    // in the options.
    public enum ProgressStyle {
        TEAL(R.id.teal_progress_bar, "teal"),
        BLUE(R.id.blue_progress_bar, "blue"),
        RED(R.id.red_progress_bar, "red"),
        WHITE(R.id.white_progress_bar, "white"),
        GREY(R.id.grey_progress_bar, "grey");

        public int viewId;
        public String tag;

        ProgressStyle(int viewId, String tag) {
            this.viewId = viewId;
            this.tag = tag;
        }

        public static ProgressStyle find(int targetId) {
            for (ProgressStyle progressType : ProgressStyle.values()) {
                if (progressType.tag.equals(targetId)) {
                    return progressType;
                }
            }
            return TEAL;
        }
        /**
         * Visits every constant, making only the bar whose tag equals progressColor visible and
         * hiding the rest, then returns that bar's id for setProgressBar. A null or unknown colour
         * hides every bar and returns TEAL's id.
         */
        public static int showProgress(RemoteViews views, String progressColor) {
            ProgressStyle progressType = TEAL;
            for (ProgressStyle progressStyle : ProgressStyle.values()) {
                if (progressStyle.tag.equals(progressColor)) {
                    views.setViewVisibility(progressStyle.viewId, View.VISIBLE);
                    progressType = progressStyle;
                } else {
                    views.setViewVisibility(progressStyle.viewId, View.GONE);
                }
            }
            return progressType.viewId;
        }

    }

}
