/*
 * Provides typed access to the views of the mini battery widget layout. inflate() inflates
 * R.layout.appwidget_battery_style_3_mini, attaches it to the parent only when asked, and passes
 * the result to bind(). bind() looks up each required child by ID and returns an instance holding
 * all of them. If a child is missing, bind() throws a NullPointerException naming the first
 * missing ID. The root view itself also serves as parentLayout, so rootView and parentLayout refer
 * to the same object.
 */
package com.jalnezo.widget.battery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from inflate or bind, because the constructor is private, so every field is
 * set once to a non-null view.
 */
public final class AppwidgetBatteryStyle3MiniBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView batteryDeviceTv;

  @NonNull
  public final TextView batteryInfoTv;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final ImageView bluetoothIconImg;

  @NonNull
  public final ImageView ivPercent;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView square;

  @NonNull
  public final LinearLayout wrap;

  private AppwidgetBatteryStyle3MiniBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView batteryDeviceTv, @NonNull TextView batteryInfoTv,
      @NonNull FrameLayout bgLayout, @NonNull ImageView bluetoothIconImg,
      @NonNull ImageView ivPercent, @NonNull RelativeLayout parentLayout, @NonNull ImageView square,
      @NonNull LinearLayout wrap) {
    this.rootView = rootView;
    this.batteryDeviceTv = batteryDeviceTv;
    this.batteryInfoTv = batteryInfoTv;
    this.bgLayout = bgLayout;
    this.bluetoothIconImg = bluetoothIconImg;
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
  public static AppwidgetBatteryStyle3MiniBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attaching, so the inflater has no container to build the
    // root's layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetBatteryStyle3MiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with attach set it would return the parent
    // instead of the inflated root. Attaching is done by hand below so that bind always gets the
    // layout's own root. The caller must pass a non-null parent when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.appwidget_battery_style_3_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetBatteryStyle3MiniBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed. Control therefore reaches the throw below only for a missing view, and a full set of
    // lookups returns from inside the block.
    missingId: {
      id = R.id.battery_device_tv;
      TextView batteryDeviceTv = rootView.findViewById(id);
      if (batteryDeviceTv == null) {
        break missingId;
      }

      id = R.id.battery_info_tv;
      TextView batteryInfoTv = rootView.findViewById(id);
      if (batteryInfoTv == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.bluetooth_icon_img;
      ImageView bluetoothIconImg = rootView.findViewById(id);
      if (bluetoothIconImg == null) {
        break missingId;
      }

      id = R.id.iv_percent;
      ImageView ivPercent = rootView.findViewById(id);
      if (ivPercent == null) {
        break missingId;
      }

      // Not looked up by ID: the root is cast directly, so a root that is not a RelativeLayout
      // fails here with ClassCastException rather than with the missing-view message.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.wrap;
      LinearLayout wrap = rootView.findViewById(id);
      if (wrap == null) {
        break missingId;
      }

      return new AppwidgetBatteryStyle3MiniBinding((RelativeLayout) rootView, batteryDeviceTv,
          batteryInfoTv, bgLayout, bluetoothIconImg, ivPercent, parentLayout, square, wrap);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
