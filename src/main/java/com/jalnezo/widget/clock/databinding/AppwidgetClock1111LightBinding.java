/*
 * Binds the views of layout appwidget_clock_1111_light to typed fields: an analog clock and its
 * frame, a background frame, hour and minute text clocks each with a matching _next view, a split
 * container and a square image. inflate always inflates without attaching, adds the root to parent
 * itself only on request, and then hands the root to bind. bind looks up every required id in a
 * fixed order and either builds the binding or throws for the first id it cannot find, so an
 * instance never holds a null field.
 */
package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetClock1111LightBinding implements ViewBinding{
  /**
   * The same object as parentLayout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnalogClock analogClock;

  @NonNull
  public final FrameLayout analogClockLayout;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final TextClock hour;

  @NonNull
  public final TextClock hourNext;

  @NonNull
  public final TextClock minute;

  @NonNull
  public final TextClock minuteNext;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final LinearLayout split;

  @NonNull
  public final ImageView square;

  private AppwidgetClock1111LightBinding(@NonNull RelativeLayout rootView,
      @NonNull AnalogClock analogClock, @NonNull FrameLayout analogClockLayout,
      @NonNull FrameLayout bgLayout, @NonNull TextClock hour, @NonNull TextClock hourNext,
      @NonNull TextClock minute, @NonNull TextClock minuteNext,
      @NonNull RelativeLayout parentLayout, @NonNull LinearLayout split,
      @NonNull ImageView square) {
    this.rootView = rootView;
    this.analogClock = analogClock;
    this.analogClockLayout = analogClockLayout;
    this.bgLayout = bgLayout;
    this.hour = hour;
    this.hourNext = hourNext;
    this.minute = minute;
    this.minuteNext = minuteNext;
    this.parentLayout = parentLayout;
    this.split = split;
    this.square = square;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetClock1111LightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetClock1111LightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent, because parent.addView is then called
    // directly.
    View root = inflater.inflate(R.layout.appwidget_clock_1111_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetClock1111LightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the checks decides which id is reported when several are missing: analog_clock
    // is checked first and square last.
    missingId: {
      id = R.id.analog_clock;
      AnalogClock analogClock = rootView.findViewById(id);
      if (analogClock == null) {
        break missingId;
      }

      id = R.id.analog_clock_layout;
      FrameLayout analogClockLayout = rootView.findViewById(id);
      if (analogClockLayout == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.hour;
      TextClock hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.hour_next;
      TextClock hourNext = rootView.findViewById(id);
      if (hourNext == null) {
        break missingId;
      }

      id = R.id.minute;
      TextClock minute = rootView.findViewById(id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.minute_next;
      TextClock minuteNext = rootView.findViewById(id);
      if (minuteNext == null) {
        break missingId;
      }

      // parent_layout is not looked up; the root itself is cast. A root of another type therefore
      // fails here with ClassCastException instead of the missing-view error.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.split;
      LinearLayout split = rootView.findViewById(id);
      if (split == null) {
        break missingId;
      }

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      return new AppwidgetClock1111LightBinding((RelativeLayout) rootView, analogClock,
          analogClockLayout, bgLayout, hour, hourNext, minute, minuteNext, parentLayout, split,
          square);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
