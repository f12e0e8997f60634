/*
 * Binds the weather card layout: a RelativeLayout root with a background frame, an image with id
 * square, city and data text views and a weather icon. bind finds the views by id in field order
 * and throws NullPointerException naming the first one missing, while inflate only creates the
 * layout and hands it to bind.
 */
package com.jalnezo.widget.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetWeatherCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView square;

  @NonNull
  public final TextView weatherCityTv;

  @NonNull
  public final TextView weatherDataTv;

  @NonNull
  public final ImageView weatherIconImg;

  /**
   * Reached only through bind, which has already null-checked every view it looked up.
   */
  private AppwidgetWeatherCardBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bgLayout, @NonNull RelativeLayout parentLayout, @NonNull ImageView square,
      @NonNull TextView weatherCityTv, @NonNull TextView weatherDataTv,
      @NonNull ImageView weatherIconImg) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.parentLayout = parentLayout;
    this.square = square;
    this.weatherCityTv = weatherCityTv;
    this.weatherDataTv = weatherDataTv;
    this.weatherIconImg = weatherIconImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetWeatherCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetWeatherCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params while inflating; the view joins it only
    // through addView when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_weather_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetWeatherCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id pointing at the missing
    // view.
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      // The root doubles as parentLayout, with no lookup and no null check, only the cast.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.weather_city_tv;
      TextView weatherCityTv = rootView.findViewById(id);
      if (weatherCityTv == null) {
        break missingId;
      }

      id = R.id.weather_data_tv;
      TextView weatherDataTv = rootView.findViewById(id);
      if (weatherDataTv == null) {
        break missingId;
      }

      id = R.id.weather_icon_img;
      ImageView weatherIconImg = rootView.findViewById(id);
      if (weatherIconImg == null) {
        break missingId;
      }

      // For a root that has all five children with these ids, the result has parentLayout as the
      // same object that getRoot returns.
      return new AppwidgetWeatherCardBinding((RelativeLayout) rootView, bgLayout, parentLayout,
          square, weatherCityTv, weatherDataTv, weatherIconImg);
    }
    // Only lookup failures get here, and the message names the first id that was not found, even
    // when later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
