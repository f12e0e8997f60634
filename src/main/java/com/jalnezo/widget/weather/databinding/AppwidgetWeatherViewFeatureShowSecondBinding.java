/*
 * Binds a layout with a LinearLayout root containing a RadioGroup and two RadioButtons. bind finds
 * clock_format_rg, format_1_rb and format_2_rb in that order and stops at the first one missing.
 * Both inflate overloads finish by calling bind.
 */
package com.jalnezo.widget.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetWeatherViewFeatureShowSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own ID, so bind does not check whether the two buttons are inside this group.
   */
  @NonNull
  public final RadioGroup clockFormatRg;

  @NonNull
  public final RadioButton format1Rb;

  @NonNull
  public final RadioButton format2Rb;

  private AppwidgetWeatherViewFeatureShowSecondBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup clockFormatRg, @NonNull RadioButton format1Rb,
      @NonNull RadioButton format2Rb) {
    this.rootView = rootView;
    this.clockFormatRg = clockFormatRg;
    this.format1Rb = format1Rb;
    this.format2Rb = format2Rb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetWeatherViewFeatureShowSecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetWeatherViewFeatureShowSecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the inflater hands back the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.appwidget_weather_view_feature_show_second, parent,
        false);
    if (attachToParent) {
      // parent has to be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetWeatherViewFeatureShowSecondBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out here with id set to that lookup's ID, skipping the constructor.
    missingId: {
      id = R.id.clock_format_rg;
      RadioGroup clockFormatRg = rootView.findViewById(id);
      if (clockFormatRg == null) {
        break missingId;
      }

      id = R.id.format_1_rb;
      RadioButton format1Rb = rootView.findViewById(id);
      if (format1Rb == null) {
        break missingId;
      }

      id = R.id.format_2_rb;
      RadioButton format2Rb = rootView.findViewById(id);
      if (format2Rb == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new AppwidgetWeatherViewFeatureShowSecondBinding((LinearLayout) rootView, clockFormatRg,
          format1Rb, format2Rb);
    }
    // Looks up the resource name of the stored id, for example one ending in id/format_2_rb when
    // only that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
