/*
 * Binds the compact battery card layout, holding its text views, background frame, bolt, percent
 * and square images, and wrap container in final fields. Either inflate overload ends in bind,
 * which looks up each child by ID in order, reuses the cast root as parentLayout, and hands the
 * results to the private constructor. A child that cannot be found ends binding with a
 * NullPointerException that names the child's resource.
 */
package com.jalnezo.widget.battery.databinding;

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

public final class AppwidgetBatteryCardMiniBinding implements ViewBinding {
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
  public final FrameLayout bgLayout;

  @NonNull
  public final ImageView boltImg;

  @NonNull
  public final ImageView ivPercent;

  /**
   * Points to the root view, not to a separate child, so it is the same instance that getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView square;

  /**
   * Unlike the wrap in the full card binding, this one must be a FrameLayout; the assignment in
   * bind casts findViewById's result, so a view of another class throws ClassCastException.
   */
  @NonNull
  public final FrameLayout wrap;

  private AppwidgetBatteryCardMiniBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView batteryInfoTv, @NonNull TextView batteryNumTv,
      @NonNull TextView batteryTailTv, @NonNull TextView batteryTv, @NonNull FrameLayout bgLayout,
      @NonNull ImageView boltImg, @NonNull ImageView ivPercent, @NonNull RelativeLayout parentLayout,
      @NonNull ImageView square, @NonNull FrameLayout wrap) {
    this.rootView = rootView;
    this.batteryInfoTv = batteryInfoTv;
    this.batteryNumTv = batteryNumTv;
    this.batteryTailTv = batteryTailTv;
    this.batteryTv = batteryTv;
    this.bgLayout = bgLayout;
    this.boltImg = boltImg;
    this.ivPercent = ivPercent;
    this.parentLayout = parentLayout;
    this.square = square;
    this.wrap = wrap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetBatteryCardMiniBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the returned root is unattached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetBatteryCardMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only contributes layout params, and any attaching
    // is done by the next step.
    View root = inflater.inflate(R.layout.appwidget_battery_card_mini, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetBatteryCardMiniBinding bind(@NonNull View rootView) {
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

      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.bolt_img;
      ImageView boltImg = rootView.findViewById(id);
      if (boltImg == null) {
        break missingId;
      }

      id = R.id.iv_percent;
      ImageView ivPercent = rootView.findViewById(id);
      if (ivPercent == null) {
        break missingId;
      }

      // The root is cast here, after iv_percent and before square. A non-RelativeLayout root
      // throws ClassCastException at this point, not the NullPointerException below.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.wrap;
      FrameLayout wrap = rootView.findViewById(id);
      if (wrap == null) {
        break missingId;
      }

      return new AppwidgetBatteryCardMiniBinding((RelativeLayout) rootView, batteryInfoTv,
          batteryNumTv, batteryTailTv, batteryTv, bgLayout, boltImg, ivPercent, parentLayout,
          square, wrap);
    }
    // id still holds the ID whose lookup failed. For example, a layout without wrap passes every
    // earlier check, sets id to R.id.wrap, and produces a message naming that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
