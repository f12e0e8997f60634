/*
 * Binds the views of layout appwidget_clock_1111_dark_fix to typed fields. The analog clock is a
 * FixAnalogClock and the hour and minute clocks, each with a matching _next view, are
 * FixTextClock, alongside two frames, a split container and a square image. inflate always
 * inflates without attaching, adds the root to parent itself only on request, and then hands the
 * root to bind. bind checks each required id in a fixed order and throws for the first one it
 * cannot find, so an instance never holds a null field.
 */
package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;
import com.dalsatec.core.widget.FixAnalogClock;
import com.dalsatec.core.widget.FixTextClock;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetClock1111DarkFixBinding implements ViewBinding{
  /**
   * The same object as parentLayout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FixAnalogClock analogClock;

  @NonNull
  public final FrameLayout analogClockLayout;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final FixTextClock hour;

  @NonNull
  public final FixTextClock hourNext;

  @NonNull
  public final FixTextClock minute;

  @NonNull
  public final FixTextClock minuteNext;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final LinearLayout split;

  @NonNull
  public final ImageView square;

  private AppwidgetClock1111DarkFixBinding(@NonNull RelativeLayout rootView,
      @NonNull FixAnalogClock analogClock, @NonNull FrameLayout analogClockLayout,
      @NonNull FrameLayout bgLayout, @NonNull FixTextClock hour, @NonNull FixTextClock hourNext,
      @NonNull FixTextClock minute, @NonNull FixTextClock minuteNext,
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
  public static AppwidgetClock1111DarkFixBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetClock1111DarkFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent, because parent.addView is then called
    // directly.
    View root = inflater.inflate(R.layout.appwidget_clock_1111_dark_fix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetClock1111DarkFixBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the checks decides which id is reported when several are missing: analog_clock
    // is checked first and square last.
    missingId: {
      id = R.id.analog_clock;
      // findViewById's generic result is cast to FixAnalogClock on assignment. A plain view of
      // another class under this id fails with ClassCastException, not with the missing-view
      // error.
      FixAnalogClock analogClock = rootView.findViewById(id);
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
      FixTextClock hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.hour_next;
      FixTextClock hourNext = rootView.findViewById(id);
      if (hourNext == null) {
        break missingId;
      }

      id = R.id.minute;
      FixTextClock minute = rootView.findViewById(id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.minute_next;
      FixTextClock minuteNext = rootView.findViewById(id);
      if (minuteNext == null) {
        break missingId;
      }

      // parent_layout is not looked up; the root itself is cast. A root of another type therefore
      // fails here with ClassCastException.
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

      return new AppwidgetClock1111DarkFixBinding((RelativeLayout) rootView, analogClock,
          analogClockLayout, bgLayout, hour, hourNext, minute, minuteNext, parentLayout, split,
          square);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
