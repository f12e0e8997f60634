/*
 * Binds a layout whose RelativeLayout root holds one required TextView, which bind finds by ID
 * after either inflate overload has built the tree.
 */
package com.jalnezo.widget.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetWeatherItemWeatherCityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityItemTv;

  private AppwidgetWeatherItemWeatherCityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cityItemTv) {
    this.rootView = rootView;
    this.cityItemTv = cityItemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetWeatherItemWeatherCityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetWeatherItemWeatherCityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself, which bind
    // requires.
    View root = inflater.inflate(R.layout.appwidget_weather_item_weather_city_layout, parent, false);
    if (attachToParent) {
      // Called only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetWeatherItemWeatherCityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to break out is a missing city_item_tv.
    missingId: {
      id = R.id.city_item_tv;
      TextView cityItemTv = rootView.findViewById(id);
      if (cityItemTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new AppwidgetWeatherItemWeatherCityLayoutBinding((RelativeLayout) rootView,
          cityItemTv);
    }
    // Builds the message from the full resource name of city_item_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
