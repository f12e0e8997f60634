package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the appwidget_clock_card_analog_android12_white_preview layout; the root must be a RelativeLayout.
 */
public final class AppwidgetClockCardAnalogAndroid12WhitePreviewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout bgLayout;

  private AppwidgetClockCardAnalogAndroid12WhitePreviewBinding(RelativeLayout rootView, FrameLayout bgLayout) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetClockCardAnalogAndroid12WhitePreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetClockCardAnalogAndroid12WhitePreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_clock_card_analog_android12_white_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in field order; the first one missing fails with its resource name.
   */
  public static AppwidgetClockCardAnalogAndroid12WhitePreviewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      return new AppwidgetClockCardAnalogAndroid12WhitePreviewBinding((RelativeLayout) rootView, bgLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
