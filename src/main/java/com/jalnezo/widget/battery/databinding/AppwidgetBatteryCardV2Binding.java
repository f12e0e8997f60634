/*
 * Binds the second battery card layout, which carries four text views, background and fix images,
 * a percent image, six corner-sized background images and a wrap container, all as final fields.
 * Both inflate overloads pass the inflated root to bind, which requires every one of these
 * children, reuses the cast root as parentLayout and fills the immutable holder. The first child
 * that cannot be found ends binding with a NullPointerException that names its resource.
 */
package com.jalnezo.widget.battery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetBatteryCardV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView batteryInfoTv;

  @NonNull
  public final TextView batteryNumTv;

  @NonNull
  public final TextView batteryTailTv;

  @NonNull
  public final TextView batteryTv;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ImageView fixImg;

  @NonNull
  public final ImageView ivPercent;

  /**
   * The same object as rootView, because bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * This field is one of six background images whose names differ only by a corner size. bind
   * requires all six, so removing any one from the layout makes binding of the whole card fail.
   */
  @NonNull
  public final ImageView round0dpBgImg;

  @NonNull
  public final ImageView round12dpBgImg;

  @NonNull
  public final ImageView round16dpBgImg;

  @NonNull
  public final ImageView round20dpBgImg;

  @NonNull
  public final ImageView round4dpBgImg;

  @NonNull
  public final ImageView round8dpBgImg;

  /**
   * Declared as LinearLayout, so the assignment in bind throws ClassCastException if the layout's
   * wrap view is of another class.
   */
  @NonNull
  public final LinearLayout wrap;

  private AppwidgetBatteryCardV2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView batteryInfoTv, @NonNull TextView batteryNumTv,
      @NonNull TextView batteryTailTv, @NonNull TextView batteryTv, @NonNull ImageView bgImg,
      @NonNull ImageView fixImg, @NonNull ImageView ivPercent,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView round0dpBgImg,
      @NonNull ImageView round12dpBgImg, @NonNull ImageView round16dpBgImg,
      @NonNull ImageView round20dpBgImg, @NonNull ImageView round4dpBgImg,
      @NonNull ImageView round8dpBgImg, @NonNull LinearLayout wrap) {
    this.rootView = rootView;
    this.batteryInfoTv = batteryInfoTv;
    this.batteryNumTv = batteryNumTv;
    this.batteryTailTv = batteryTailTv;
    this.batteryTv = batteryTv;
    this.bgImg = bgImg;
    this.fixImg = fixImg;
    this.ivPercent = ivPercent;
    this.parentLayout = parentLayout;
    this.round0dpBgImg = round0dpBgImg;
    this.round12dpBgImg = round12dpBgImg;
    this.round16dpBgImg = round16dpBgImg;
    this.round20dpBgImg = round20dpBgImg;
    this.round4dpBgImg = round4dpBgImg;
    this.round8dpBgImg = round8dpBgImg;
    this.wrap = wrap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetBatteryCardV2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetBatteryCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only provides layout params, and the next
    // step decides whether to add the view.
    View root = inflater.inflate(R.layout.appwidget_battery_card_v2, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetBatteryCardV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.battery_info_tv;
      TextView batteryInfoTv = rootView.findViewById(id);
      if (batteryInfoTv == null) {
        break missingId;
      }

      id = R.id.battery_num_tv;
      TextView batteryNumTv = rootView.findViewById(id);
      if (batteryNumTv == null) {
        break missingId;
      }

      id = R.id.battery_tail_tv;
      TextView batteryTailTv = rootView.findViewById(id);
      if (batteryTailTv == null) {
        break missingId;
      }

      id = R.id.battery_tv;
      TextView batteryTv = rootView.findViewById(id);
      if (batteryTv == null) {
        break missingId;
      }

      id = R.id.bg_img;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.fix_img;
      ImageView fixImg = rootView.findViewById(id);
      if (fixImg == null) {
        break missingId;
      }

      id = R.id.iv_percent;
      ImageView ivPercent = rootView.findViewById(id);
      if (ivPercent == null) {
        break missingId;
      }

      // The root cast sits between iv_percent and round_0dp_bg_img. A root of the wrong class
      // therefore throws ClassCastException only after the first seven lookups pass, and before
      // the six round images and wrap are checked.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      // The six round images are checked in the order 0, 12, 16, 20, 4, 8, so a layout missing
      // both round_4dp_bg_img and round_8dp_bg_img reports round_4dp_bg_img.
      id = R.id.round_0dp_bg_img;
      ImageView round0dpBgImg = rootView.findViewById(id);
      if (round0dpBgImg == null) {
        break missingId;
      }

      id = R.id.round_12dp_bg_img;
      ImageView round12dpBgImg = rootView.findViewById(id);
      if (round12dpBgImg == null) {
        break missingId;
      }

      id = R.id.round_16dp_bg_img;
      ImageView round16dpBgImg = rootView.findViewById(id);
      if (round16dpBgImg == null) {
        break missingId;
      }

      id = R.id.round_20dp_bg_img;
      ImageView round20dpBgImg = rootView.findViewById(id);
      if (round20dpBgImg == null) {
        break missingId;
      }

      id = R.id.round_4dp_bg_img;
      ImageView round4dpBgImg = rootView.findViewById(id);
      if (round4dpBgImg == null) {
        break missingId;
      }

      id = R.id.round_8dp_bg_img;
      ImageView round8dpBgImg = rootView.findViewById(id);
      if (round8dpBgImg == null) {
        break missingId;
      }

      id = R.id.wrap;
      LinearLayout wrap = rootView.findViewById(id);
      if (wrap == null) {
        break missingId;
      }

      return new AppwidgetBatteryCardV2Binding((RelativeLayout) rootView, batteryInfoTv,
          batteryNumTv, batteryTailTv, batteryTv, bgImg, fixImg, ivPercent, parentLayout,
          round0dpBgImg, round12dpBgImg, round16dpBgImg, round20dpBgImg, round4dpBgImg, round8dpBgImg,
          wrap);
    }
    // Reached only through a break with id still set to the failed lookup. For example, without
    // fix_img, id is R.id.fix_img and every later ID is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
