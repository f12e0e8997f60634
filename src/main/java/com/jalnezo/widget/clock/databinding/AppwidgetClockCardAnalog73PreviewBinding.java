package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the appwidget_clock_card_analog_73_preview layout; the root must be a RelativeLayout.
 */
public final class AppwidgetClockCardAnalog73PreviewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout bgLayout;

  public final TextView analogHour;

  private AppwidgetClockCardAnalog73PreviewBinding(RelativeLayout rootView, FrameLayout bgLayout, TextView analogHour) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.analogHour = analogHour;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetClockCardAnalog73PreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetClockCardAnalog73PreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_clock_card_analog_73_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in field order; the first one missing fails with its resource name.
   */
  public static AppwidgetClockCardAnalog73PreviewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.analog_hour;
      TextView analogHour = rootView.findViewById(id);
      if (analogHour == null) {
        break missingId;
      }

      return new AppwidgetClockCardAnalog73PreviewBinding((RelativeLayout) rootView, bgLayout, analogHour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
