/*
 * Checks three progress controls under Robolectric by measuring each at a fixed size and feeding
 * it synthetic touches. LevelSeekBar snaps to evenly spaced stops, SeekBar maps position to 0 to
 * 100 and reports start, change and stop, and NumProgressBar fills its share of the bar. With a 24
 * px inset on each side, a 424 px wide bar has its track from 24 to 400, so a position is 24 +
 * progress × 376 / max.
 */
package com.dalsatec.core.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.dalsatec.core.widget.progress.LevelSeekBar;
import com.dalsatec.core.widget.progress.NumProgressBar;
import com.dalsatec.core.widget.progress.SeekBar;
import com.example.raccoon.dialogwidget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProgressControlsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Measures exactly and lays out at the origin, so the control computes its track and stop
     * positions as it would on screen.
     */
    private static void measure(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // Every event has y 24, the middle of the 48 px high bars, and its down time and event
        // time both equal now; the event is recycled after dispatch.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 24, 0);
        view.onTouchEvent(event);
        event.recycle();
    }

    @Test
    public void levelSeekBarSnapsTapsAndDragsToStops() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.lsb_max, "4")
                .addAttribute(R.attr.lsb_progress, "1")
                .build();
        LevelSeekBar bar = new LevelSeekBar(context, attrs);
        List<Integer> reported = new ArrayList<>();
        bar.setOnSeekBarListener(reported::add);
        // Track from 24 to 400 px: stops at 24, 118, 212, 306 and 400.
        measure(bar, 424, 48);
        // Progress 1 of 4 sits at 24 + 376 / 4 = 118.
        assertEquals(118f, bar.thumbX, 0.01f);

        // A tap jumps to the stop under the finger.
        touch(bar, MotionEvent.ACTION_DOWN, 300);
        touch(bar, MotionEvent.ACTION_UP, 300);
        assertEquals(3, bar.getProgress());
        // The tap at 300 lands nearest stop 3 at 306, which is 6 px away, while stop 2 at 212 is
        // 88 px away.
        assertEquals(306f, bar.thumbX, 0.01f);

        // A drag drops on the nearest stop.
        touch(bar, MotionEvent.ACTION_DOWN, 306);
        touch(bar, MotionEvent.ACTION_MOVE, 200);
        touch(bar, MotionEvent.ACTION_UP, 200);
        // Released at 200, stop 2 at 212 is 12 px away and stop 1 at 118 is 82 px away, so
        // progress becomes 2. The listener heard each settled stop once: 3, then 2.
        assertEquals(2, bar.getProgress());
        assertEquals(List.of(3, 2), reported);

        // Progress above max is clamped to max.
        bar.setProgress(9);
        assertEquals(4, bar.getProgress());
    }

    /** Thirty stops on a 100 px track (from 24 to 124 px), one every 3.33 px. */
    private LevelSeekBar thirtyStops(String progress) {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.lsb_max, "30")
                .addAttribute(R.attr.lsb_progress, progress)
                .build();
        LevelSeekBar bar = new LevelSeekBar(context, attrs);
        measure(bar, 148, 48);
        return bar;
    }

    @Test
    public void levelSeekBarDropsADragOnTheNearestOfManyStops() {
        LevelSeekBar bar = thirtyStops("0");
        touch(bar, MotionEvent.ACTION_DOWN, 24);
        touch(bar, MotionEvent.ACTION_MOVE, 50);
        touch(bar, MotionEvent.ACTION_UP, 50);
        // 50 px is 26 px into the track, or 7.8 steps of 3.33 px, so it rounds to stop 8.
        assertEquals(8, bar.getProgress());

        touch(bar, MotionEvent.ACTION_DOWN, 50);
        touch(bar, MotionEvent.ACTION_MOVE, 140);
        touch(bar, MotionEvent.ACTION_UP, 140);
        // Dragged past the track's end at 124, the thumb stops at the last stop, 30.
        assertEquals(30, bar.getProgress());
        assertEquals(124f, bar.thumbX, 0.01f);
    }

    @Test
    public void levelSeekBarTapBesideTheTrackGoesToTheEndStop() {
        LevelSeekBar bar = thirtyStops("15");
        touch(bar, MotionEvent.ACTION_DOWN, 2);
        touch(bar, MotionEvent.ACTION_UP, 2);
        // x 2 lies left of the track's start at 24, so the nearest stop is 0.
        assertEquals(0, bar.getProgress());
        assertEquals(24f, bar.thumbX, 0.01f);
    }

    @Test
    public void levelSeekBarTakesMoreStopsSetBeforeItIsMeasured() {
        LevelSeekBar bar = new LevelSeekBar(context, Robolectric.buildAttributeSet().build());
        bar.setMax(4);
        measure(bar, 424, 48);
        // Calling setMax before measuring still yields max + 1 stops once measured, the last one
        // at the track end, 400.
        assertEquals(5, bar.stopPositions.length);
        assertEquals(400f, bar.stopPositions[4], 0.01f);
        touch(bar, MotionEvent.ACTION_DOWN, 300);
        touch(bar, MotionEvent.ACTION_UP, 300);
        assertEquals(3, bar.getProgress());
    }

    @Test
    public void seekBarMapsDragToProgressAndReportsIt() {
        SeekBar bar = new SeekBar(context);
        List<String> events = new ArrayList<>();
        bar.setOnSeekBarListener(new SeekBar.OnSeekBarListener() {
            @Override
            public void onProgressChanged(int progress) {
                events.add("change " + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar, int progress) {
                events.add("start " + progress);
            }

            @Override
            public void onStopTrackingTouch(int progress) {
                events.add("stop " + progress);
            }
        });
        // Track from 24 to 400 px.
        measure(bar, 424, 48);
        bar.setProgress(50);
        // 50 of 100 is the track's middle: 24 + 376 / 2 = 212.
        assertEquals(212f, bar.mThumbX, 0.01f);

        touch(bar, MotionEvent.ACTION_DOWN, 212);
        touch(bar, MotionEvent.ACTION_MOVE, 306);
        touch(bar, MotionEvent.ACTION_MOVE, 900);
        touch(bar, MotionEvent.ACTION_UP, 900);
        // Down reports the current 50. Moving to 306 gives (306 − 24) / 376 = 75 percent. Moving
        // to 900 clamps to 100, and release reports 100 once more.
        assertEquals(List.of("start 50", "change 75", "change 100", "stop 100"), events);
        assertEquals(100, bar.getProgress());
    }

    @Test
    public void numProgressBarFillsItsShareOfTheBar() {
        NumProgressBar bar = new NumProgressBar(context);
        bar.setProgress(35);
        measure(bar, 400, 24);
        // Progress set before measuring is applied at layout. 35 of the default max 100 fills 35
        // percent of the bar, and 50 of 200 fills a quarter.
        assertEquals(bar.barRect.width() * 35 / 100, bar.progressRect.right);
        bar.setMax(200);
        bar.setProgress(50);
        assertEquals(bar.barRect.width() / 4, bar.progressRect.right);
    }
}
