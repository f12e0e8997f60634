/*
 * Maps the appwidget_clock_activity_view_second layout onto typed fields: three FlipClockView
 * instances, including the one with id image3, and four ImageViews. bind checks the seven ids one
 * after another and stops at the first missing one, throwing a NullPointerException that names it.
 * Otherwise it wraps the RelativeLayout root and the found views. Both inflate overloads funnel
 * into bind, so an inflated layout is validated the same way as one bound directly.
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

public final class AppwidgetClockActivityViewSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlipClockView flipClockHour;

  @NonNull
  public final FlipClockView flipClockMinute;

  /**
   * Typed as FlipClockView rather than ImageView; the assignment from findViewById in bind throws
   * ClassCastException if the view with id image3 is another type.
   */
  @NonNull
  public final FlipClockView image3;

  @NonNull
  public final ImageView shape;

  @NonNull
  public final ImageView shape1;

  @NonNull
  public final ImageView shape2;

  @NonNull
  public final ImageView shape3;

  private AppwidgetClockActivityViewSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull FlipClockView flipClockHour, @NonNull FlipClockView flipClockMinute,
      @NonNull FlipClockView image3, @NonNull ImageView shape, @NonNull ImageView shape1,
      @NonNull ImageView shape2, @NonNull ImageView shape3) {
    this.rootView = rootView;
    this.flipClockHour = flipClockHour;
    this.flipClockMinute = flipClockMinute;
    this.image3 = image3;
    this.shape = shape;
    this.shape1 = shape1;
    this.shape2 = shape2;
    this.shape3 = shape3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetClockActivityViewSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetClockActivityViewSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params; the inflater does not attach it.
    View root = inflater.inflate(R.layout.appwidget_clock_activity_view_second, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetClockActivityViewSecondBinding bind(@NonNull View rootView) {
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

      id = R.id.image3;
      FlipClockView image3 = rootView.findViewById(id);
      if (image3 == null) {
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

      id = R.id.shape3;
      ImageView shape3 = rootView.findViewById(id);
      if (shape3 == null) {
        break missingId;
      }

      // Seven checks passed, so every field of the holder is non-null; the root cast requires a
      // RelativeLayout.
      return new AppwidgetClockActivityViewSecondBinding((RelativeLayout) rootView, flipClockHour,
          flipClockMinute, image3, shape, shape1, shape2, shape3);
    }
    // id still names the failed lookup; with shape3 missing, all six earlier lookups succeed, and
    // only then does the message name shape3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
