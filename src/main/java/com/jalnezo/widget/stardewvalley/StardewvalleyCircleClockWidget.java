/*
 * Draws a fixed-size 2x2 analog clock with a small character that animates when tapped. A tap on
 * parent_layout sets frameCounter and schedules animationTask on the main handler. Each run of
 * animationTask lowers the counter, reposts itself 150 ms later while the counter is at least 0,
 * and calls redraw. buildLayout turns the counter into a frame of junimoFrames, or clears the
 * image once the counter is below 0. createView builds an inflated View that uses the same gravity
 * and padding settings.
 */
package com.jalnezo.widget.stardewvalley;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.stardewvalley.databinding.AppwidgetStardewvalleyClockCircleFixBinding;
import com.dalsatec.core.BaseApplication;

import java.util.HashMap;

import unnamed.DesignSquareSettings;
import unnamed.DimenHelper;
import unnamed.FeatureRegistration;
import unnamed.PositionedFeature;
import unnamed.JsonBundle;
import unnamed.KeyboardUtils;
import unnamed.RemoteImageView;
import unnamed.SquareGravityFeature2;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@WidgetMeta(widgetId = 103, widgetName = "星露谷时钟",
        tags = {"星露谷", "星露谷物语", "时间", "时钟"},
        needHeight = 2,
        needWidth = 2,
        previewHeight = 2,
        previewWidth = 2,
        canHorResize = false,
        canVerResize = false,
        searchId = 1103,
        previewViewApi = 24,
        widgetDescription = "")
@FeatureRegistration(DesignSquareSettings.class)
public class StardewvalleyCircleClockWidget extends WidgetBase {
    public StardewvalleyCircleClockWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    // Any queued step is removed first, so two tap chains never run at once and lower the shared
    // counter twice per tick. The counter starts at 4 * 4 - 1 = 15. The first step, 150 ms later,
    // lowers it to 14, so frames 14 down to 0 are shown, 15 in all. Step 16 comes about 2.4 s
    // after the tap, reaches -1 and clears the image.
    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        if (viewId == R.id.parent_layout) {
            BaseApplication.mainHandler.removeCallbacks(animationTask);
            frameCounter = junimoFrames.length * 4 - 1;
            BaseApplication.postToMain(animationTask, 150);
        }
    }

    // buildLayout indexes this array with frameCounter % 4, so counters 14, 13, 12, 11 pick
    // indexes 2, 1, 0, 3, and the pattern then repeats.
    public final int[] junimoFrames = new int[]{
            R.drawable.appwidget_stardewvalley_junimo_4,
            R.drawable.appwidget_stardewvalley_junimo_3,
            R.drawable.appwidget_stardewvalley_junimo_2,
            R.drawable.appwidget_stardewvalley_junimo_1
    };

    // Posted by onReceive and then by itself; it shares frameCounter with onReceive and
    // buildLayout.
    public final Runnable animationTask = new Runnable() {
        @Override
        public void run() {
            // Each step reduces the counter and queues the next step only while it is still at
            // least 0. redraw runs on every step, including the last one at -1, which
            // clears the image.
            frameCounter--;
            if (frameCounter >= 0) {
                BaseApplication.postToMain(this, 150);
            }
            redraw();
        }
    };

    // 星露谷CircleClockWidget - 小人动画帧计数器
    public int frameCounter = -1;

    @Override
    public View createView(WidgetSizeCalculator sizeCalculator) {
        JsonBundle bundle = sizeCalculator.options;
        int gravity = SquareGravityFeature2.getSquareGravity(bundle, Gravity.CENTER_HORIZONTAL);
        int padding = (int) KeyboardUtils.dipToPx(
                sizeCalculator.context,
                DimenHelper.getProgress(bundle, 10)
        );

        AppwidgetStardewvalleyClockCircleFixBinding binding = AppwidgetStardewvalleyClockCircleFixBinding.inflate(LayoutInflater.from(sizeCalculator.context));
        binding.parentLayout.setGravity(gravity);
        binding.analogClockLayout.setPadding(padding, padding, padding, padding);
        return binding.getRoot();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator sizeCalculator) {
        JsonBundle bundle = sizeCalculator.options;
        // Gravity defaults to NO_GRAVITY when unset. Padding stays in dp here and is converted to
        // pixels at the point where it is applied.
        int gravity = SquareGravityFeature2.getSquareGravity(bundle, Gravity.NO_GRAVITY);
        int padding = DimenHelper.getProgress(bundle, 10);

        WidgetViewHelper widgetViewHelper = new WidgetViewHelper(this, R.layout.appwidget_stardewvalley_clock_circle);

        HashMap dataSync = new HashMap<>();

        PositionedFeature parent_view = new PositionedFeature(widgetViewHelper, R.id.parent_layout);
        // Only shape is created through the LayoutHelpers chain from parent_layout;
        // analog_clock_layout, analog_clock and junimo are put into dataSync directly.
        dataSync.put(R.id.shape, LayoutHelpers.createImageView(R.id.parent_layout, dataSync, parent_view, widgetViewHelper, R.id.shape));

        PositionedFeature analog_clock_layout = new PositionedFeature(widgetViewHelper, R.id.analog_clock_layout);
        dataSync.put(R.id.analog_clock_layout, analog_clock_layout);

        PositionedFeature analog_clock = new PositionedFeature(widgetViewHelper, R.id.analog_clock);
        dataSync.put(R.id.analog_clock, analog_clock);
        RemoteImageView junimo = new RemoteImageView(widgetViewHelper, R.id.junimo);
        dataSync.put(R.id.junimo, junimo);

        parent_view.setGravity(gravity);
        analog_clock_layout.setPadding((int) KeyboardUtils.dipToPx(sizeCalculator.context, padding), (int) KeyboardUtils.dipToPx(sizeCalculator.context, padding), (int) KeyboardUtils.dipToPx(sizeCalculator.context, padding), (int) KeyboardUtils.dipToPx(sizeCalculator.context, padding));

        // A negative counter means no animation is running, so the character image is cleared;
        // otherwise the counter modulo 4 picks the frame, for example 9 % 4 = 1.
        if (frameCounter < 0) {
            junimo.setImageBitmap(null);
        } else {
            junimo.setImageResource(junimoFrames[frameCounter % junimoFrames.length]);
        }

        // parent_layout always gets a plain click intent; its id is the one onReceive checks
        // before starting the animation.
        Intent intent = new Intent();
        parent_view.remoteViews.bindClick(parent_view.viewId, intent);

        return widgetViewHelper;
    }
}
