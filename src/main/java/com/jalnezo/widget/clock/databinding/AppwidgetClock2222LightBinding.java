/*
 * Gives typed access to the views of the appwidget_clock_2222_light layout, whose clock is the
 * platform AnalogClock. Callers either inflate the layout, which then calls bind, or pass an
 * already inflated view straight to bind. bind checks four children by id in order, uses the
 * RelativeLayout root as parentLayout, and throws a NullPointerException naming the first missing
 * id.
 */
package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetClock2222LightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnalogClock analogClock;

  @NonNull
  public final FrameLayout analogClockLayout;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView square;

  private AppwidgetClock2222LightBinding(@NonNull RelativeLayout rootView,
      @NonNull AnalogClock analogClock, @NonNull FrameLayout analogClockLayout,
      @NonNull FrameLayout bgLayout, @NonNull RelativeLayout parentLayout,
      @NonNull ImageView square) {
    this.rootView = rootView;
    this.analogClock = analogClock;
    this.analogClockLayout = analogClockLayout;
    this.bgLayout = bgLayout;
    this.parentLayout = parentLayout;
    this.square = square;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetClock2222LightBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetClock2222LightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_clock_2222_light, parent, false);
    // Attachment happens here, after inflating with false, so a true flag with a null parent fails
    // at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetClock2222LightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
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

      // parentLayout is the root cast again rather than a looked-up child, so it and getRoot
      // return the same view.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      return new AppwidgetClock2222LightBinding((RelativeLayout) rootView, analogClock,
          analogClockLayout, bgLayout, parentLayout, square);
    }
    // Only a failed check reaches here, and id still holds that check's id: a layout lacking
    // square yields a message ending in id/square after the other three lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
