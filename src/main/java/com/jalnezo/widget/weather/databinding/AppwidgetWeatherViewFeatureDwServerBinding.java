/*
 * Binds a layout with a LinearLayout root and two required children, a FrameLayout and a TextView.
 * The inflate overloads build the view tree and hand its root to bind, which finds find_layout and
 * then text_city, throwing on the first one missing.
 */
package com.jalnezo.widget.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetWeatherViewFeatureDwServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout findLayout;

  @NonNull
  public final TextView textCity;

  private AppwidgetWeatherViewFeatureDwServerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout findLayout, @NonNull TextView textCity) {
    this.rootView = rootView;
    this.findLayout = findLayout;
    this.textCity = textCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetWeatherViewFeatureDwServerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflate with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetWeatherViewFeatureDwServerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.appwidget_weather_view_feature_dw_server, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetWeatherViewFeatureDwServerBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, and id still identifies which view failed.
    missingId: {
      id = R.id.find_layout;
      FrameLayout findLayout = rootView.findViewById(id);
      if (findLayout == null) {
        break missingId;
      }

      id = R.id.text_city;
      // Only reached if find_layout was found, so when both views are absent the error names
      // find_layout.
      TextView textCity = rootView.findViewById(id);
      if (textCity == null) {
        break missingId;
      }

      return new AppwidgetWeatherViewFeatureDwServerBinding((LinearLayout) rootView, findLayout,
          textCity);
    }
    // Converts the int ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
