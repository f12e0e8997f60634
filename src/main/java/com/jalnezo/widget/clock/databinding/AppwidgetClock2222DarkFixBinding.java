/*
 * Binds the views of the appwidget_clock_2222_dark_fix layout to typed final fields. Both inflate
 * overloads end in bind, which looks up each required child by id in a fixed order and either
 * builds the holder or throws, naming the first id it could not find. The layout root must be a
 * RelativeLayout, and it is also stored as parentLayout.
 */
package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;
import com.dalsatec.core.widget.FixAnalogClock;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetClock2222DarkFixBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FixAnalogClock analogClock;

  @NonNull
  public final FrameLayout analogClockLayout;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView square;

  private AppwidgetClock2222DarkFixBinding(@NonNull RelativeLayout rootView,
      @NonNull FixAnalogClock analogClock, @NonNull FrameLayout analogClockLayout,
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
  public static AppwidgetClock2222DarkFixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetClock2222DarkFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_clock_2222_dark_fix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetClock2222DarkFixBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.analog_clock;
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

      // The root itself serves as parentLayout, so no lookup is done; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      return new AppwidgetClock2222DarkFixBinding((RelativeLayout) rootView, analogClock,
          analogClockLayout, bgLayout, parentLayout, square);
    }
    // Reached only through a break, with id left on the first failed lookup: if bg_layout is
    // absent, square is never searched and the message names bg_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
