/*
 * Builds a birthday countdown widget showing a caption, the days until the next occurrence of a
 * configured birth date (solar or lunar), and a line with the age and the zodiac animal of the
 * birth year. buildLayout reads every setting from the options in WidgetSizeCalculator and
 * recomputes from the current clock, so each redraw() yields fresh numbers. redraw() is driven by
 * the date-change callback that onConfigChanged registers and logDestroy unregisters. onReceive
 * does nothing.
 */
package com.jalnezo.widget.time;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.time.databinding.AppwidgetTimeBirthdayCountdownBinding;

import java.util.Calendar;
import java.util.Date;

import unnamed.AppSettings;
import unnamed.ChinaTimeUtils;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.DesignSettingsTabs;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.JsonBundle;
import unnamed.LogUtils;
import unnamed.RenderContext;
import unnamed.ReceiverRegistry;
import unnamed.ReceiverRegistry.ReceiverCallback;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.TargetDateFeature;
import unnamed.TextContentFeature;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import com.nlf.calendar.Lunar;

/**
 * 倒计时：还有?天我的生日
 */
@WidgetMeta(
        needHeight = 2,
        needWidth = 2,
        previewWidth = 2,
        previewHeight = 2,
        widgetId = 107,
        searchId = 1107,
        widgetName = "生日倒计时",
        widgetDescription = "",
        tags = {"倒计时", "生日"}
)
@FeatureRegistration(DesignSettingsTabs.class)
public class BirthdayCountTimeWidget extends WidgetBase {

    @Override
    public void onConfigChanged(JsonBundle jsonBundle) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED);
        ReceiverRegistry.instance.register(intentFilter, dateChangedReceiver);
    }

    public BirthdayCountTimeWidget(Context context, int wId) {
        super(context, wId);
    }

    // Kept in a final field so the instance given to register can later be passed to unregister in
    // logDestroy.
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
        // The preview inflates the real layout but replaces bg_layout's children with one
        // centre-cropped sample image. Its text views keep the layout's own defaults.
        AppwidgetTimeBirthdayCountdownBinding binding = AppwidgetTimeBirthdayCountdownBinding.inflate(LayoutInflater.from(sizeInfo.context));
        ImageView imageView = new ImageView(sizeInfo.context);
        imageView.setImageResource(R.drawable.img_widget_preview_3);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        binding.bgLayout.removeAllViews();
        binding.bgLayout.addView(imageView);
        return binding.getRoot();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator sizeInfo) {
        JsonBundle jsonBundle = sizeInfo.options;
        int gravity = SquareGravityFeature2.getSquareGravity(jsonBundle, Gravity.CENTER_HORIZONTAL);
        boolean shapeText = SquareFeature.getSquareShape(jsonBundle, false);
        RenderContext renderContext = new RenderContext(this, sizeInfo, false, true);
        renderContext.imageView.setColorFlag(sizeInfo, false, shapeText ? 1.0f : 0.0f, 0);
        WidgetViewHelper views = new WidgetViewHelper(this, R.layout.appwidget_time_birthday_countdown);
        views.removeAllViews(R.id.bg_layout);
        views.addView(R.id.bg_layout, renderContext);
        views.setInt(R.id.parent_layout, "setGravity", gravity);
        views.setViewVisibility(R.id.shape, shapeText ? View.VISIBLE : View.GONE);

        int textColor = ColorHelper.styleColor(sizeInfo);
        views.setTextColor(R.id.time_name_tv, textColor);
        views.setTextColor(R.id.day_num_tv, textColor);
        views.setTextColor(R.id.day_tv, textColor);
        views.setTextColor(R.id.time_detail_tv, textColor);
        // With the default base of 30 dp, the day count is 30 dp and the caption and both labels
        // are 16 dp.
        int textSize = FontColor.getFontSize(sizeInfo.options, 30);
        views.setTextViewTextSize(R.id.time_name_tv, TypedValue.COMPLEX_UNIT_DIP, textSize - 14);
        views.setTextViewTextSize(R.id.day_num_tv, TypedValue.COMPLEX_UNIT_DIP, textSize);
        views.setTextViewTextSize(R.id.day_tv, TypedValue.COMPLEX_UNIT_DIP, textSize - 14);
        views.setTextViewTextSize(R.id.time_detail_tv, TypedValue.COMPLEX_UNIT_DIP, textSize - 14);
        views.setTextViewText(R.id.time_name_tv, TextContentFeature.getTextContent(jsonBundle, context.getString(R.string.stil_birthday_day_num)));

        // Without a configured birth date, a fixed epoch-millisecond default feeds the countdown,
        // the age and the zodiac alike.
        long targetDate = TargetDateFeature.readTargetDate(jsonBundle, 946656000000L);
        // Any value other than "lunar", including a missing key, selects the solar calendar.
        String targetDateType = sizeInfo.options.getWithDefault("target_date_type", String.class, "solar");
        long l = 0;
        // Both branches measure from the current time to the next matching date returned by
        // ColorUtils; they differ only in which calendar defines the birthday.
        if ("lunar".equals(targetDateType)) {
            //阴历
            l = ColorUtils.daysBetween(System.currentTimeMillis(), ColorUtils.nextLunarDate(targetDate));
        } else {
            //阳历
            l = ColorUtils.daysBetween(System.currentTimeMillis(), ColorUtils.nextSolarDate(targetDate));
        }
        views.setTextViewText(R.id.day_num_tv, String.valueOf(l));


        // The age is the difference in calendar years, less one while this year's birthday has not
        // yet been reached. A birth date later than now gives 0 or a negative age.
        Calendar nowCal = Calendar.getInstance();
        Calendar birthCal = Calendar.getInstance();
        birthCal.setTimeInMillis(targetDate);
        int age = nowCal.get(Calendar.YEAR) - birthCal.get(Calendar.YEAR);
        // Example: a birth year 30 years back with the birth month still ahead this year gives 30,
        // then 29. The same month with a later birth day also subtracts one, while the birthday
        // itself keeps 30.
        if (nowCal.get(Calendar.MONTH) < birthCal.get(Calendar.MONTH)
                || (nowCal.get(Calendar.MONTH) == birthCal.get(Calendar.MONTH)
                && nowCal.get(Calendar.DAY_OF_MONTH) < birthCal.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        LogUtils.info("birthday "+targetDate +"   "+age);
        // 生日时间去掉毫秒后再计算生肖
        Calendar calendar = Calendar.getInstance(ChinaTimeUtils.CHINA_ZONE);
        // This calendar uses ChinaTimeUtils.CHINA_ZONE while the age uses the default zone, so
        // near midnight the two can see different days for the same instant.
        calendar.setTime(new Date(targetDate));
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.get(Calendar.YEAR);
        calendar.get(Calendar.MONTH);
        calendar.get(Calendar.DAY_OF_MONTH);
        calendar.get(Calendar.HOUR_OF_DAY);
        calendar.get(Calendar.MINUTE);
        calendar.get(Calendar.SECOND);
        // The string resource is filled with the age and the Lunar library's zodiac animal for the
        // lunar year of the birth instant.
        views.setTextViewText(R.id.time_detail_tv, context.getString(R.string.year_shengxiao_foramt, age, Lunar.fromDate(calendar.getTime()).getYearShengXiao()));
        // With double-click enabled, the root click goes through LayoutHelpers; otherwise a tap
        // fires the widget's pending intent.
        if (AppSettings.isDoubleClickEnabled()) {
            LayoutHelpers.bindClick(views, R.id.parent_layout);
        } else {
            views.setOnClickPendingIntent(R.id.parent_layout, getPendingIntent());
        }

        return views;
    }
}
