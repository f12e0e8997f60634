/*
 * Implements a stopwatch card widget whose whole state lives in widgetRenderer under three keys:
 * is_running, control_time (the base the running clock counts from) and duration (elapsed
 * milliseconds while stopped). onReceive changes these keys when the handle or reset button is
 * clicked and calls redraw. buildLayout then reads the same keys to draw either a live chronometer
 * or a frozen, formatted time. Every time comes from SystemClock.elapsedRealtime, so it counts
 * from boot rather than by the wall clock.
 */
package com.jalnezo.widget.chronometer;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.util.HashMap;
import java.util.Locale;

import unnamed.AlphaColorHelper;
import unnamed.AppNameTextView;
import unnamed.BasePositionedFeature;
import unnamed.ChronometerView;
import unnamed.DesignBasicTabsFragment;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.DimenHelper;
import unnamed.IconColorFragment;
import unnamed.PositionedFeature;
import unnamed.JsonBundle;
import unnamed.LogUtils;
import unnamed.RemoteImageView;
import unnamed.RenderContext;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@WidgetMeta(
        widgetDescription = "",
        previewWidth = 2, previewHeight = 2,
        previewViewApi = Build.VERSION_CODES.N,
        widgetId = 67,
        widgetName = "计时器",
        needWidth = 2, needHeight = 2,
        searchId = 1067
)
@FeatureRegistration(DesignBasicTabsFragment.class)
public class CardChronometerWidget extends WidgetBase {

    public CardChronometerWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public void onReceive(Context targetContext, Intent intent, int viewId) {
        LogUtils.info(intent.toString());
        if (viewId == R.id.handle_btn) {
            boolean isRunning = widgetRenderer.getBoolean("is_running", false);
            if (isRunning) {
                long currentTime = SystemClock.elapsedRealtime();
                long startTime = widgetRenderer.getLong("control_time", -1L);
                // Pausing stores now minus the base. With no stored base the difference is about
                // 0.
                long duration = currentTime - (startTime == -1 ? SystemClock.elapsedRealtime() : startTime);
                widgetRenderer.putLong("duration", duration);
                widgetRenderer.putBoolean("is_running", false);
            } else {
                // Resuming sets the base back by the saved duration so time accumulates: with 5000
                // ms saved and resuming at 100000 the base is 95000, and pausing at 103000 stores
                // 8000.
                long duration = SystemClock.elapsedRealtime() - getDuration();
                widgetRenderer.putLong("control_time", duration);
                widgetRenderer.putBoolean("is_running", true);
            }
            redraw();
        } else if (viewId == R.id.reset_btn) {
            // Only duration is cleared. The reset button is hidden while running, so a reset is
            // expected only in the stopped state.
            widgetRenderer.putLong("duration", 0L);
            redraw();
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator sizeCalculator) {
        Context context = UsageStatsUtils.getAppContext();
        ImageView imageView = new ImageView(context);
        // When sizeCalculator.enabled is set the night preview image is used, otherwise the day
        // one.
        imageView.setImageResource(sizeCalculator.enabled ? R.drawable.appwidget_chronometer_preview_night_2x2 : R.drawable.appwidget_chronometer_preview_2x2);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator sizeCalculator) {
        JsonBundle options = sizeCalculator.options;
        int originBaseColor = sizeCalculator.size;
        // When enabled, the base color is first saved as the text color at full alpha and as the
        // icon color, so the loads below read it back.
        if (sizeCalculator.enabled) {
            AlphaColorHelper.saveColor(options, originBaseColor, 255);
            IconColorFragment.saveIconColor(options, originBaseColor);
        }
        int alphaColor = AlphaColorHelper.loadColorWithAlpha(options, originBaseColor, 255);
        // Fallback icon color for the handle button when no icon color has been saved.
        int defaultColor = context.getResources().getColor(R.color.orange_700);
        boolean isRadius = SquareFeature.isSquareShape(options);
        int squareGravity = SquareGravityFeature2.getSquareGravity(sizeCalculator.options, 1);

        RenderContext renderContext = new RenderContext(this, sizeCalculator, false, true);
        // A square shape passes 1.0F here and also makes the square view visible further down.
        renderContext.imageView.setColorFlag(sizeCalculator, false, isRadius ? 1.0F : 0.0F, 0);

        WidgetViewHelper rootRemoteViews = new WidgetViewHelper(this, R.layout.appwidget_chronometer_card);

        HashMap holder = new HashMap<>();

        BasePositionedFeature parent = new PositionedFeature(rootRemoteViews, R.id.parent_layout);
        PositionedFeature square = LayoutHelpers.createPositionedFeature(R.id.parent_layout, holder, parent, rootRemoteViews, R.id.square);
        holder.put(R.id.square, square);

        PositionedFeature bgLayout = new PositionedFeature(rootRemoteViews, R.id.bg_layout);
        holder.put(R.id.bg_layout, bgLayout);

        ChronometerView chronometer = new ChronometerView(rootRemoteViews, R.id.chronometer);
        holder.put(R.id.chronometer, chronometer);

        AppNameTextView tv = new AppNameTextView(rootRemoteViews, R.id.tv);
        holder.put(R.id.tv, tv);

        RemoteImageView handleBtn = new RemoteImageView(rootRemoteViews, R.id.handle_btn);
        RemoteImageView resetBtn = LayoutHelpers.createImageView(R.id.handle_btn, holder, handleBtn, rootRemoteViews, R.id.reset_btn);
        holder.put(R.id.reset_btn, resetBtn);

        bgLayout.removeAllViews();
        bgLayout.remoteViews.addView(bgLayout.viewId, renderContext);
        parent.setGravity(squareGravity);
        square.setVisibility(isRadius ? View.VISIBLE : View.GONE);

        chronometer.setTextColor(alphaColor);
        // 30 and 14 are the defaults used when the options hold no font size.
        int chronometerFontSize = DimenHelper.getProgress(options, 30);
        chronometer.setTextSize(chronometerFontSize);

        resetBtn.setTintColor(alphaColor);

        tv.setTextColor(alphaColor);
        tv.setText(options.getWithDefault("text_content", String.class, context.getString(R.string.touch_fish_ing)));
        tv.setTextSize(FontColor.getFontSize(options, 14));

        int handleColor = IconColorFragment.loadIconColor(options, defaultColor);
        // OR-ing in 0xFF000000 forces the handle icon to full opacity whatever alpha the saved
        // color has.
        handleBtn.setColorFilterValue(handleColor | 0xFF000000);

        boolean isRunning = widgetRenderer.getBoolean("is_running", false);
        if (isRunning) {
            long controlTime = widgetRenderer.getLong("control_time", -1L);
            // While running, the chronometer gets control_time as its base with the running flag
            // set. The reset button is hidden, so only pausing is possible.
            chronometer.updateChronometer(controlTime == -1 ? SystemClock.elapsedRealtime() : controlTime, null, true);
            handleBtn.setImageResource(R.drawable.appwidget_chronometer_ic_round_pause_circle_filled_24);
            resetBtn.setVisibility(View.GONE);
        } else {
            // While stopped, the base is set back by the saved duration, and the same value is
            // also written as static text.
            chronometer.updateChronometer(SystemClock.elapsedRealtime() - getDuration(), null, false);
            String duration;
            long durationTime = getDuration();
            int day = (int) (durationTime / (1000 * 60 * 60 * 24));
            durationTime = durationTime - (1000L * 60 * 60 * 24) * day;
            int hour = (int) (durationTime / (1000 * 60 * 60));
            durationTime = durationTime - (1000L * 60 * 60) * hour;
            int minute = (int) (durationTime / (1000 * 60));
            durationTime = durationTime - (1000L * 60) * minute;
            int second = (int) (durationTime / (1000));
            // Over a day the format is day:hour:minute and seconds are dropped: 90061000 ms
            // becomes "1:01:01". Then 3723000 ms gives "01:02:03" and 65000 ms gives "01:05".
            if (day > 0) {
                duration = String.format(Locale.getDefault(), "%d:%02d:%02d", day, hour, minute);
            } else {
                if (hour > 0) {
                    duration = String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
                } else {
                    duration = String.format(Locale.getDefault(), "%02d:%02d", minute, second);
                }
            }
            chronometer.setText(duration);
            handleBtn.setImageResource(R.drawable.appwidget_chronometer_ic_round_play_circle_filled_24);
            resetBtn.setVisibility(View.VISIBLE);
        }

        // When the feature is enabled, one intent is passed through both buttons and then bound to
        // the parent layout. Otherwise only the two buttons get it, and the parent opens
        // getPendingIntent instead.
        if (isFeatureEnabled()) {
            Intent intent = new Intent();
            intent = LayoutHelpers.bindClick(handleBtn.remoteViews, handleBtn.viewId, intent);
            intent = LayoutHelpers.bindClick(resetBtn.remoteViews, resetBtn.viewId, intent);
            parent.remoteViews.bindClick(parent.viewId, intent);
        } else {
            Intent intent = new Intent();
            intent = LayoutHelpers.bindClick(handleBtn.remoteViews, handleBtn.viewId, intent);
            resetBtn.remoteViews.bindClick(resetBtn.viewId, intent);
            parent.setClickIntent(getPendingIntent());
        }
        return rootRemoteViews;
    }

    public final long getDuration() {
        // Stays 0 until a pause has stored a value, and again after a reset.
        return widgetRenderer.getLong("duration", 0L);
    }
}
