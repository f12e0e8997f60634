/*
 * Drives a 2x2 stopwatch widget whose state lives in the widgetRenderer store under is_running,
 * control_time and duration. onReceive toggles or resets that state when the handle or reset
 * button is tapped, then calls redraw. buildLayout reads the same keys to render one of two views:
 * a running Chronometer anchored to the stored start time, or a stopped display showing the
 * accumulated duration as formatted text. Elapsed time is kept as wall-clock milliseconds and
 * converted to the elapsedRealtime base that the Chronometer uses at render time.
 */
package com.jalnezo.widget.chronometer.minu;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;
import java.util.Locale;

import unnamed.BasePositionedFeature;
import unnamed.ChronometerView;
import unnamed.FeatureRegistration;
import unnamed.FontSettingsPage;
import unnamed.PositionedFeature;
import unnamed.JsonBundle;
import unnamed.LogUtils;
import unnamed.RemoteImageView;
import unnamed.TextContentFeature;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetProvider;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.AppNameTextView;

@WidgetMeta(widgetId = 82 , widgetName = "计时器" ,widgetDescription = "",
    previewWidth = 2,previewHeight = 2,needWidth = 2,needHeight = 2, searchId = 1082)
@WidgetProvider(MiuiChronometer2x2WidgetProvider.class)
@FeatureRegistration(FontSettingsPage.class)
public class MiuiChronometer2x2Widget extends WidgetBase {

    public MiuiChronometer2x2Widget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        LogUtils.info(intent.toString());
        if (viewId == R.id.handle_btn) {
            // Pausing stores the time elapsed since control_time as duration. If control_time is
            // missing, the default equals the current time, so duration comes out as about zero.
            if (widgetRenderer.getBoolean("is_running",false)){
                long duration = System.currentTimeMillis() - widgetRenderer.getLong("control_time",System.currentTimeMillis());
                widgetRenderer.putLong("duration",duration);
                widgetRenderer.putBoolean("is_running",false);
            }else{
                // Resuming backdates control_time by the stored duration, so the running clock
                // continues from where it stopped. For example, 90000 ms saved at pause makes the
                // new start 90 seconds before now.
                long startTime = System.currentTimeMillis() - getDuration();
                widgetRenderer.putLong("control_time",startTime);
                widgetRenderer.putBoolean("is_running",true);
            }
            redraw();
        } else if (viewId == R.id.reset_btn) {
            // Only duration is cleared. If the timer is running, control_time is unchanged, so the
            // running count is unaffected.
            widgetRenderer.putLong("duration",0);
            redraw();
        }
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator loader) {
        JsonBundle data = loader.options;

        WidgetViewHelper layout = new WidgetViewHelper(this, R.layout.appwidget_chronometer_miui_card);
        HashMap features = new HashMap<>();

        BasePositionedFeature parentLayout = new PositionedFeature(layout, android.R.id.background);
        features.put(android.R.id.background,parentLayout);

        ChronometerView chronometerView = new ChronometerView(layout, R.id.chronometer);
        features.put(R.id.chronometer,chronometerView);

        AppNameTextView appName = new AppNameTextView(layout,R.id.tv);
        features.put(R.id.tv,appName);

        RemoteImageView handleBtn = new RemoteImageView(layout,R.id.handle_btn);
        BasePositionedFeature resetBtn = LayoutHelpers.createPositionedFeature(R.id.handle_btn,features,handleBtn,layout,R.id.reset_btn);
        features.put(R.id.reset_btn,resetBtn);

        parentLayout.applySize(loader.widgetSize, data);
        chronometerView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,20);

        appName.setText(TextContentFeature.getTextContent(data,"摸鱼ing"));
        appName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

        if (widgetRenderer.getBoolean("is_running",false)) {
            long startTime = widgetRenderer.getLong("control_time",System.currentTimeMillis());
            // Converts the wall-clock start into the elapsedRealtime timeline. base is the current
            // elapsedRealtime minus the wall-clock time elapsed since the start, so the
            // Chronometer counts up from the real elapsed time.
            long base = SystemClock.elapsedRealtime()-(System.currentTimeMillis() - startTime);
            chronometerView.updateChronometer(base,null,true);
            handleBtn.setImageResource(R.drawable.appwidget_chronometer_ic_round_pause_circle_filled_24);
            handleBtn.remoteViews.setContentDescription(handleBtn.viewId,"暂停计时");

            resetBtn.setVisibility(View.GONE);
        }else{
            // When stopped, the Chronometer is given a base but is not started, and the text set
            // below shows the saved duration.
            long base = SystemClock.elapsedRealtime() - getDuration();
            chronometerView.updateChronometer(base,null,false);

            long diff = getDuration();
            // Splits the duration into days, hours, minutes and seconds by repeated division and
            // subtraction. For 3723000 ms this gives 0 days, 1 hour, 2 minutes and 3 seconds,
            // shown as 01:02:03.
            int days = (int) (diff / (1000 * 60 * 60 * 24));
            diff -= days * (1000 * 60 * 60 * 24);
            int hours = (int) (diff / (1000 * 60 * 60));
            diff -= hours * (1000 * 60 * 60);
            int minutes = (int) (diff / (1000 * 60));
            diff -= minutes * (1000 * 60);
            int seconds = (int) (diff / 1000);

            String timeText;
            // When there are days, seconds are dropped and the format is days:hours:minutes. Under
            // an hour, only minutes:seconds is shown.
            if (days > 0) {
                timeText = String.format(Locale.getDefault(), "%d:%02d:%02d", days, hours, minutes);
            } else if (hours > 0) {
                timeText = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
            } else {
                timeText = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
            }
            chronometerView.setText(timeText);

            handleBtn.setImageResource(R.drawable.appwidget_chronometer_ic_round_play_circle_filled_24);
            handleBtn.remoteViews.setContentDescription(handleBtn.viewId,"开始计时");
            resetBtn.setVisibility(View.VISIBLE);
        }

        // Both branches thread one Intent through bindClick for the handle and reset buttons. They
        // differ only for the background, which gets that intent when isFeatureEnabled is true and
        // getPendingIntent otherwise.
        if (isFeatureEnabled()){
            Intent startIntent = new Intent();
            startIntent = LayoutHelpers.bindClick(handleBtn.remoteViews, handleBtn.viewId, startIntent);
            startIntent = LayoutHelpers.bindClick(resetBtn.remoteViews, resetBtn.viewId, startIntent);
            parentLayout.remoteViews.bindClick(parentLayout.viewId,startIntent);
        }else{
            Intent startIntent = new Intent();
            startIntent = LayoutHelpers.bindClick(handleBtn.remoteViews, handleBtn.viewId, startIntent);
            resetBtn.remoteViews.bindClick(resetBtn.viewId,startIntent);
            parentLayout.setClickIntent(getPendingIntent());
        }

        return layout;
    }

    /**
     * Returns the accumulated stopped time in milliseconds, or 0 when none has been saved.
     */
    public final long getDuration(){
       return widgetRenderer.getLong("duration",0);
    }
}
