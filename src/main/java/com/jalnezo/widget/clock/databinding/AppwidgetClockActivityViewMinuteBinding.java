/*
 * Holds typed references into the appwidget_clock_activity_view_minute layout: two FlipClockView
 * instances for hour and minute and three ImageViews. inflate hands its result to bind, which
 * requires all five ids under a RelativeLayout root, checked in field order. If one is absent,
 * bind throws a NullPointerException naming the first id not found. Instances come only from bind,
 * since the constructor is private.
 */
package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.clock.flipclock.FlipClockView;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetClockActivityViewMinuteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlipClockView flipClockHour;

  @NonNull
  public final FlipClockView flipClockMinute;

  @NonNull
  public final ImageView shape;

  @NonNull
  public final ImageView shape1;

  @NonNull
  public final ImageView shape2;

  /**
   * Private, so bind is the only way to get an instance, and every field has already been checked
   * non-null.
   */
  private AppwidgetClockActivityViewMinuteBinding(@NonNull RelativeLayout rootView,
      @NonNull FlipClockView flipClockHour, @NonNull FlipClockView flipClockMinute,
      @NonNull ImageView shape, @NonNull ImageView shape1, @NonNull ImageView shape2) {
    this.rootView = rootView;
    this.flipClockHour = flipClockHour;
    this.flipClockMinute = flipClockMinute;
    this.shape = shape;
    this.shape1 = shape1;
    this.shape2 = shape2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetClockActivityViewMinuteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, the only combination in which a null
    // parent is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetClockActivityViewMinuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_clock_activity_view_minute, parent, false);
    if (attachToParent) {
      // The inflater was told not to attach, so the root is added here; without this step a true
      // flag would have no effect.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetClockActivityViewMinuteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.flipClockHour;
      FlipClockView flipClockHour = rootView.findViewById(id);
      if (flipClockHour == null) {
        break missingId;
      }

      id = R.id.flipClockMinute;
      FlipClockView flipClockMinute = rootView.findViewById(id);
      if (flipClockMinute == null) {
        break missingId;
      }

      id = R.id.shape;
      ImageView shape = rootView.findViewById(id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.shape1;
      ImageView shape1 = rootView.findViewById(id);
      if (shape1 == null) {
        break missingId;
      }

      id = R.id.shape2;
      ImageView shape2 = rootView.findViewById(id);
      if (shape2 == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new AppwidgetClockActivityViewMinuteBinding((RelativeLayout) rootView, flipClockHour,
          flipClockMinute, shape, shape1, shape2);
    }
    // For example, with shape1 missing, the clocks and shape are found, shape2 is never searched,
    // and the message names shape1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
