/*
 * Renders a fixed 2x2 panel in which every piece of text is painted into its own bitmap by
 * textBitmap and set on a separate image view: the weekday, day digits, season, four time digits,
 * am/pm and battery digits. buildLayout is the home-screen path: it takes one Calendar snapshot,
 * fills the RemoteViews, draws the hand already turned by rotatedHand and reads the battery level.
 * createView builds the same panel as a real View; it rotates the hand view itself and does not
 * fill the battery slots. onConfigChanged registers timeTickReceiver, which calls redraw, and
 * logDestroy unregisters it.
 */
package com.jalnezo.widget.stardewvalley;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.BatteryManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.stardewvalley.databinding.AppwidgetStardewvalleyPanelBinding;

import java.util.Calendar;

import unnamed.ColorUtils;
import unnamed.DesignSettingsFragment3;
import unnamed.DimenHelper;
import unnamed.FeatureRegistration;
import unnamed.JsonBundle;
import unnamed.KeyboardUtils;
import unnamed.LaunchFeature2;
import unnamed.ReceiverRegistry;
import unnamed.SquareGravityFeature;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

/**
 * Stardew Valley style info panel: the in-game clock panel showing the weekday and day of month,
 * season, time with am/pm, the day hand, and the battery level. Digits and words are drawn into
 * bitmaps; the panel refreshes on every minute tick.
 */
@WidgetMeta(widgetId = 105, widgetName = "星露谷面板",
        tags = {"星露谷", "星露谷物语", "时间", "电量"},
        needHeight = 2,
        needWidth = 2,
        previewHeight = 2,
        previewWidth = 2,
        canHorResize = false,
        canVerResize = false,
        searchId = 1105,
        previewViewApi = 24,
        widgetDescription = "")
@FeatureRegistration(DesignSettingsFragment3.class)
public class StardewvalleyPanel105Widget extends WidgetBase {

    // Indexed by Calendar.DAY_OF_WEEK - 1, so the order must start with Sunday.
    public static final String[] WEEK = {"Sun.", "Mon.", "Tue.", "Wed.", "Thu.", "Fri.", "Sat."};
    // Winter comes first because seasonText maps December, January and February to index 0;
    // reordering the array shifts every season.
    public static final String[] SEASON = {"Winter", "Spring", "Summer", "Fall"};
    /** Text colour of the panel, the dark brown of the game's UI. */
    public static final int PANEL_TEXT_COLOR = 0xFF5B2B0A;

    // Any matching broadcast triggers a full redraw, which recomputes the time and battery from
    // scratch; the filter registered in onConfigChanged decides which actions arrive.
    public final ReceiverRegistry.ReceiverCallback timeTickReceiver = new ReceiverRegistry.ReceiverCallback() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_TIME_TICK.equals(action) || Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                redraw();
            }
        }
    };

    public StardewvalleyPanel105Widget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public void onConfigChanged(JsonBundle options) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
        // Registered on every config change, with the same callback object that logDestroy
        // unregisters.
        ReceiverRegistry.instance.register(filter, timeTickReceiver);
    }

    @Override
    public void logDestroy() {
        super.logDestroy();
        ReceiverRegistry.instance.unregister(timeTickReceiver);
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        JsonBundle bundle = getWidgetConfigData();
        // An empty or missing "launch" value opens the widget editor; any other value is passed to
        // ColorUtils.launch unchanged.
        String launch = bundle.getWithDefault("launch", String.class, null);
        if (TextUtils.isEmpty(launch)) {
            openEditor(context, null);
        } else {
            ColorUtils.launch(context, launch);
        }
    }

    @Override
    public View createView(WidgetSizeCalculator sizeCalculator) {
        // Gravity and padding are read the same way as in buildLayout, so the in-app view matches
        // the home-screen layout. The padding is the stored progress value, 0 dp by default,
        // converted to px.
        int gravity = SquareGravityFeature.getSquareGravity(sizeCalculator.options, Gravity.CENTER);
        int padding = (int) KeyboardUtils.dipToPx(sizeCalculator.context, DimenHelper.getProgress(sizeCalculator.options, 0));
        AppwidgetStardewvalleyPanelBinding binding = AppwidgetStardewvalleyPanelBinding.inflate(LayoutInflater.from(sizeCalculator.context));
        binding.parentLayout.setGravity(gravity);
        binding.parentLayout.setPadding(padding, padding, padding, padding);
        // One Calendar snapshot feeds every field, so the date, time and hand cannot disagree
        // across a minute boundary.
        Calendar now = Calendar.getInstance();
        binding.weekImg.setImageBitmap(textBitmap(weekText(now), 28));
        binding.date1.setImageBitmap(textBitmap(dayDigit(now, 0), 28));
        binding.date2.setImageBitmap(textBitmap(dayDigit(now, 1), 28));
        binding.seasonImg.setImageBitmap(textBitmap(seasonText(now), 24));
        String time = timeDigits(now);
        // timeDigits always returns four characters, so these fixed substrings are in range:
        // "0105" gives 0, 1, 0, 5.
        binding.time0.setImageBitmap(textBitmap(time.substring(0, 1), 32));
        binding.time1.setImageBitmap(textBitmap(time.substring(1, 2), 32));
        binding.time2.setImageBitmap(textBitmap(time.substring(2, 3), 32));
        binding.time3.setImageBitmap(textBitmap(time.substring(3, 4), 32));
        binding.timePre.setImageBitmap(textBitmap(amPm(now), 24));
        // Here the hand's view is rotated directly; buildLayout instead draws the angle into a
        // bitmap.
        binding.hand.setRotation(handRotation(now));
        return binding.getRoot();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator sizeCalculator) {
        JsonBundle bundle = sizeCalculator.options;
        int gravity = SquareGravityFeature.getSquareGravity(bundle, Gravity.CENTER);
        int padding = (int) KeyboardUtils.dipToPx(sizeCalculator.context, DimenHelper.getProgress(bundle, 0));
        String launch = LaunchFeature2.getLaunchFromHolder(sizeCalculator);

        WidgetViewHelper views = new WidgetViewHelper(this, R.layout.appwidget_stardewvalley_panel);
        views.setInt(R.id.parent_layout, "setGravity", gravity);
        views.setViewPadding(R.id.parent_layout, padding, padding, padding, padding);

        Calendar now = Calendar.getInstance();
        views.setImageViewBitmap(R.id.week_img, textBitmap(weekText(now), 28));
        views.setImageViewBitmap(R.id.date_1, textBitmap(dayDigit(now, 0), 28));
        views.setImageViewBitmap(R.id.date_2, textBitmap(dayDigit(now, 1), 28));
        views.setImageViewBitmap(R.id.season_img, textBitmap(seasonText(now), 24));
        String time = timeDigits(now);
        views.setImageViewBitmap(R.id.time_0, textBitmap(time.substring(0, 1), 32));
        views.setImageViewBitmap(R.id.time_1, textBitmap(time.substring(1, 2), 32));
        views.setImageViewBitmap(R.id.time_2, textBitmap(time.substring(2, 3), 32));
        views.setImageViewBitmap(R.id.time_3, textBitmap(time.substring(3, 4), 32));
        views.setImageViewBitmap(R.id.time_pre, textBitmap(amPm(now), 24));
        // Unlike createView, the hand reaches the layout as a bitmap already turned by the angle.
        views.setImageViewBitmap(R.id.hand, rotatedHand(handRotation(now)));

        int level = batteryLevel(sizeCalculator.context);
        // Clamped to 0..100, so the string has one to three digits and fits the three slots.
        String battery = String.valueOf(Math.max(0, Math.min(level, 100)));
        int[] batteryIds = {R.id.battery_num_img_0, R.id.battery_num_img_1, R.id.battery_num_img_2};
        for (int i = 0; i < batteryIds.length; i++) {
            // Right-aligned: "7" fills the last slot, "100" fills all three.
            int index = i - (batteryIds.length - battery.length());
            // For "45" the offset is 1. Slot 0 gets index -1 and is hidden; slots 1 and 2 get
            // index 0 ("4") and index 1 ("5").
            if (index >= 0) {
                views.setViewVisibility(batteryIds[i], View.VISIBLE);
                views.setImageViewBitmap(batteryIds[i], textBitmap(battery.substring(index, index + 1), 20));
            } else {
                views.setViewVisibility(batteryIds[i], View.GONE);
            }
        }

        // With a feature enabled or a launch target set, the tap is bound through bindClick;
        // otherwise the widget's default pending intent is used.
        if (isFeatureEnabled() || !TextUtils.isEmpty(launch)) {
            views.bindClick(R.id.parent_layout, new Intent());
        } else {
            PendingIntent pendingIntent = getPendingIntent();
            views.setOnClickPendingIntent(R.id.parent_layout, pendingIntent);
        }
        return views;
    }

    public static String weekText(Calendar now) {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), hence the -1.
        return WEEK[now.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * One digit of the day of month, always two digits ("07").
     */
    public static String dayDigit(Calendar now, int index) {
        // Zero-padded so both slots always hold a digit: day 7 gives "07", index 0 gives "0" and
        // index 1 gives "7". The index must be 0 or 1.
        String day = String.format("%02d", now.get(Calendar.DAY_OF_MONTH));
        return day.substring(index, index + 1);
    }

    /**
     * Season of the month: March-May spring, June-August summer, September-November fall,
     * December-February winter.
     */
    public static String seasonText(Calendar now) {
        int month = now.get(Calendar.MONTH) + 1;
        // With month 1 to 12, month % 12 turns December into 0, and dividing by 3 groups three
        // months. December, January and February give 0 (Winter), March gives 3/3 = 1, August
        // gives 8/3 = 2, and November gives 11/3 = 3 (Fall).
        return SEASON[(month % 12) / 3];
    }

    /**
     * Four digits of the 12-hour time, "hhmm".
     */
    public static String timeDigits(Calendar now) {
        // Calendar.HOUR runs from 0 to 11, so midnight and noon both read 0 and are shown as 12.
        int hour = now.get(Calendar.HOUR);
        if (hour == 0) {
            hour = 12;
        }
        // The hour is at most 12 and the minute at most 59, so the result is always four digits:
        // 13:05 gives "0105".
        return String.format("%02d%02d", hour, now.get(Calendar.MINUTE));
    }

    public static String amPm(Calendar now) {
        // Uses Calendar's own AM/PM field, which agrees with the 12-hour digits: noon shows "1200"
        // with pm.
        return now.get(Calendar.AM_PM) == Calendar.AM ? "am" : "pm";
    }

    /**
     * The day hand sweeps half a turn over the day, from -90 degrees at 0:00 to 90 degrees at 24:00.
     */
    public static float handRotation(Calendar now) {
        // Minutes since midnight, 0 to 1439. At 18:00 that is 1080, and 180 * 1080 / 1440 = 135,
        // so the hand is at -90 + 135 = 45 degrees. At 23:59 it is about 89.9, so +90 is never
        // quite reached.
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        return -90f + 180f * minutes / (24 * 60);
    }

    public static int batteryLevel(Context context) {
        // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast returns the
        // last battery intent without registering anything. A null result means no such broadcast
        // is available, and it reads as 0.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return 0;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Scaled to a percentage with integer division: level 3 of scale 4 gives 75. A scale of 0
        // or less returns the raw level.
        return scale > 0 ? level * 100 / scale : level;
    }

    public static Bitmap textBitmap(String text, int textSizePx) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(PANEL_TEXT_COLOR);
        // The size is in pixels and is not scaled by screen density, so the same number gives
        // physically smaller text on denser screens.
        paint.setTextSize(textSizePx);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // The bitmap is the text's measured width by its ascent-to-descent height. Each side is at
        // least 1 px, because createBitmap rejects zero sizes and an empty string measures 0.
        int width = Math.max(1, (int) Math.ceil(paint.measureText(text)));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int height = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Ascent is negative, so drawing at y = -ascent puts the tallest glyphs at the top edge
        // and descenders at the bottom.
        new Canvas(bitmap).drawText(text, 0, -metrics.ascent, paint);
        return bitmap;
    }

    /**
     * The day hand as a bitmap turned by the given degrees around its bottom centre.
     */
    public static Bitmap rotatedHand(float degrees) {
        // A 48 px square with its pivot at (24, 48), the bottom centre where the line starts, so
        // the hand turns about its base.
        int size = 48;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(4f);
        canvas.rotate(degrees, size / 2f, size);
        // At 0 degrees the line runs straight up from the bottom edge to 4 px below the top; -90
        // turns it to point left.
        canvas.drawLine(size / 2f, size, size / 2f, 4f, paint);
        return bitmap;
    }
}
