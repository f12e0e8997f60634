/*
 * Binds the weather block layout, a RelativeLayout root holding a background image, city and data
 * text views and a weather icon. inflate creates the view and passes it to bind, which looks up
 * each child by id, stops at the first one missing and throws with that id's resource name.
 */
package com.jalnezo.widget.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetWeatherBlockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blockBgImg;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView weatherCityTv;

  @NonNull
  public final TextView weatherDataTv;

  @NonNull
  public final ImageView weatherIconImg;

  private AppwidgetWeatherBlockBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView blockBgImg, @NonNull RelativeLayout parentLayout,
      @NonNull TextView weatherCityTv, @NonNull TextView weatherDataTv,
      @NonNull ImageView weatherIconImg) {
    this.rootView = rootView;
    this.blockBgImg = blockBgImg;
    this.parentLayout = parentLayout;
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
  public static AppwidgetWeatherBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetWeatherBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind sees the layout root; attaching happens only through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_weather_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetWeatherBlockBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the failed lookup's id, which the code after the block turns
    // into the error message.
    missingId: {
      id = R.id.block_bg_img;
      ImageView blockBgImg = rootView.findViewById(id);
      if (blockBgImg == null) {
        break missingId;
      }

      // parentLayout is the root itself rather than a child it looked up, so it has no null check
      // and throws ClassCastException only if the root is not a RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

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

      // rootView and parentLayout end up as the same object.
      return new AppwidgetWeatherBlockBinding((RelativeLayout) rootView, blockBgImg, parentLayout,
          weatherCityTv, weatherDataTv, weatherIconImg);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
