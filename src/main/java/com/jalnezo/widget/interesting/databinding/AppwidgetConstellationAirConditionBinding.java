/*
 * Binds the views of the appwidget_constellation_air_condition layout to typed final fields,
 * almost all of them ImageViews. inflate creates the layout and passes its root to bind, which
 * finds each required child by id in a fixed order and builds the binding only when none is
 * missing. The root view must be a RelativeLayout and is kept both as rootView and as
 * parentLayout. The first absent child stops the lookups and is reported by resource name in a
 * NullPointerException.
 */
package com.jalnezo.widget.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetConstellationAirConditionBinding implements ViewBinding {
  /**
   * Root of the hierarchy returned by getRoot, the same object bind stores in parentLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView airConditionImg;

  @NonNull
  public final ImageView airConditionScreen1;

  @NonNull
  public final ImageView airConditionScreen2;

  @NonNull
  public final ImageView airConditionScreen3;

  @NonNull
  public final ImageView airConditionScreen4;

  @NonNull
  public final ImageView airConditionScreen5;

  @NonNull
  public final ImageView airConditionScreen6;

  @NonNull
  public final ImageView airConditionWind1;

  @NonNull
  public final ImageView airConditionWindImg;

  /**
   * Unlike most fields here this is a RelativeLayout, so the layout's bg_layout element must be
   * one, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout bgLayout;

  /**
   * Filled from the root view itself, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView square;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final ImageView tempHeadImg;

  @NonNull
  public final ImageView tempTailImg;

  /**
   * Private, so bind is the only way to build one, after confirming every view exists.
   */
  private AppwidgetConstellationAirConditionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView airConditionImg, @NonNull ImageView airConditionScreen1,
      @NonNull ImageView airConditionScreen2, @NonNull ImageView airConditionScreen3,
      @NonNull ImageView airConditionScreen4, @NonNull ImageView airConditionScreen5,
      @NonNull ImageView airConditionScreen6, @NonNull ImageView airConditionWind1,
      @NonNull ImageView airConditionWindImg, @NonNull RelativeLayout bgLayout,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView square,
      @NonNull ImageView statusImg, @NonNull ImageView tempHeadImg, @NonNull ImageView tempTailImg) {
    this.rootView = rootView;
    this.airConditionImg = airConditionImg;
    this.airConditionScreen1 = airConditionScreen1;
    this.airConditionScreen2 = airConditionScreen2;
    this.airConditionScreen3 = airConditionScreen3;
    this.airConditionScreen4 = airConditionScreen4;
    this.airConditionScreen5 = airConditionScreen5;
    this.airConditionScreen6 = airConditionScreen6;
    this.airConditionWind1 = airConditionWind1;
    this.airConditionWindImg = airConditionWindImg;
    this.bgLayout = bgLayout;
    this.parentLayout = parentLayout;
    this.square = square;
    this.statusImg = statusImg;
    this.tempHeadImg = tempHeadImg;
    this.tempTailImg = tempTailImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetConstellationAirConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetConstellationAirConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's own root, which bind
    // needs, while the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.appwidget_constellation_air_condition, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetConstellationAirConditionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of the block to the throw, and the return inside runs only
    // after all fourteen lookups succeed.
    missingId: {
      id = R.id.air_condition_img;
      ImageView airConditionImg = rootView.findViewById(id);
      if (airConditionImg == null) {
        break missingId;
      }

      id = R.id.air_condition_screen_1;
      ImageView airConditionScreen1 = rootView.findViewById(id);
      if (airConditionScreen1 == null) {
        break missingId;
      }

      id = R.id.air_condition_screen_2;
      ImageView airConditionScreen2 = rootView.findViewById(id);
      if (airConditionScreen2 == null) {
        break missingId;
      }

      id = R.id.air_condition_screen_3;
      ImageView airConditionScreen3 = rootView.findViewById(id);
      if (airConditionScreen3 == null) {
        break missingId;
      }

      id = R.id.air_condition_screen_4;
      ImageView airConditionScreen4 = rootView.findViewById(id);
      if (airConditionScreen4 == null) {
        break missingId;
      }

      id = R.id.air_condition_screen_5;
      ImageView airConditionScreen5 = rootView.findViewById(id);
      if (airConditionScreen5 == null) {
        break missingId;
      }

      id = R.id.air_condition_screen_6;
      ImageView airConditionScreen6 = rootView.findViewById(id);
      if (airConditionScreen6 == null) {
        break missingId;
      }

      id = R.id.air_condition_wind_1;
      ImageView airConditionWind1 = rootView.findViewById(id);
      if (airConditionWind1 == null) {
        break missingId;
      }

      id = R.id.air_condition_wind_img;
      ImageView airConditionWindImg = rootView.findViewById(id);
      if (airConditionWindImg == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      RelativeLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.status_img;
      ImageView statusImg = rootView.findViewById(id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.temp_head_img;
      ImageView tempHeadImg = rootView.findViewById(id);
      if (tempHeadImg == null) {
        break missingId;
      }

      id = R.id.temp_tail_img;
      ImageView tempTailImg = rootView.findViewById(id);
      if (tempTailImg == null) {
        break missingId;
      }

      return new AppwidgetConstellationAirConditionBinding((RelativeLayout) rootView, airConditionImg,
          airConditionScreen1, airConditionScreen2, airConditionScreen3, airConditionScreen4,
          airConditionScreen5, airConditionScreen6, airConditionWind1, airConditionWindImg, bgLayout,
          parentLayout, square, statusImg, tempHeadImg, tempTailImg);
    }
    // id still holds the failed lookup, so with temp_tail_img absent the message names that id in
    // package:id/temp_tail_img form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
