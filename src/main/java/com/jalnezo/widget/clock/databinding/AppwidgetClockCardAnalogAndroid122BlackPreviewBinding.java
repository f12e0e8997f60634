package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the appwidget_clock_card_analog_android12_2_black_preview layout; the root must be a RelativeLayout.
 */
public final class AppwidgetClockCardAnalogAndroid122BlackPreviewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private AppwidgetClockCardAnalogAndroid122BlackPreviewBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetClockCardAnalogAndroid122BlackPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetClockCardAnalogAndroid122BlackPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_clock_card_analog_android12_2_black_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in field order; the first one missing fails with its resource name.
   */
  public static AppwidgetClockCardAnalogAndroid122BlackPreviewBinding bind(View rootView) {
    return new AppwidgetClockCardAnalogAndroid122BlackPreviewBinding((RelativeLayout) rootView);
  }
}
