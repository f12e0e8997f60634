/*
 * Binds a layout with a LinearLayout root holding a title TextView and three ImageViews, and keeps
 * direct references to each. inflate passes the fresh root to bind, which looks up the four
 * children in order and throws NullPointerException naming the first one that is absent.
 */
package com.jalnezo.widget.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetWeatherIconStyleFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final ImageView icon1Img;

  @NonNull
  public final ImageView icon2Img;

  @NonNull
  public final ImageView icon3Img;

  private AppwidgetWeatherIconStyleFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureTitleTv, @NonNull ImageView icon1Img, @NonNull ImageView icon2Img,
      @NonNull ImageView icon3Img) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.icon1Img = icon1Img;
    this.icon2Img = icon2Img;
    this.icon3Img = icon3Img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetWeatherIconStyleFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetWeatherIconStyleFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below rather than here, so the value returned is always the
    // layout's own root.
    View root = inflater.inflate(R.layout.appwidget_weather_icon_style_feature, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetWeatherIconStyleFeatureBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, and the error path reads it to say which view is missing.
    int id;
    missingId: {
      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      // Lookups run in this order, so if both icon_1_img and icon_2_img are absent, only
      // icon_1_img is reported.
      id = R.id.icon_1_img;
      ImageView icon1Img = rootView.findViewById(id);
      if (icon1Img == null) {
        break missingId;
      }

      id = R.id.icon_2_img;
      ImageView icon2Img = rootView.findViewById(id);
      if (icon2Img == null) {
        break missingId;
      }

      id = R.id.icon_3_img;
      ImageView icon3Img = rootView.findViewById(id);
      if (icon3Img == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new AppwidgetWeatherIconStyleFeatureBinding((LinearLayout) rootView, featureTitleTv,
          icon1Img, icon2Img, icon3Img);
    }
    // Resolves the stored id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
