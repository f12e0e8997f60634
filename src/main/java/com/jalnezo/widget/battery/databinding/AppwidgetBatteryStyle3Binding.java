/*
 * Binds the third battery widget style, which shows device and info text, a bluetooth icon, a
 * percent image, a square image, a background frame and a wrap container. Unlike the card
 * bindings, it has no number or tail text views. Both inflate overloads end in bind, which
 * requires each child by ID, reuses the cast root as parentLayout and builds the holder. A missing
 * child ends binding with a NullPointerException that names its resource.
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

public final class AppwidgetBatteryStyle3Binding implements ViewBinding {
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

  /**
   * The same instance as the root view, because bind assigns the cast root instead of a looked-up
   * child.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView square;

  /**
   * Must be a LinearLayout in the layout, since the assignment in bind casts the lookup result to
   * that type.
   */
  @NonNull
  public final LinearLayout wrap;

  private AppwidgetBatteryStyle3Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView batteryDeviceTv, @NonNull TextView batteryInfoTv,
      @NonNull FrameLayout bgLayout, @NonNull ImageView bluetoothIconImg,
      @NonNull ImageView ivPercent, @NonNull RelativeLayout parentLayout,
      @NonNull ImageView square, @NonNull LinearLayout wrap) {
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
  public static AppwidgetBatteryStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, with no container layout params, because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetBatteryStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params, and any
    // attaching is done just below.
    View root = inflater.inflate(R.layout.appwidget_battery_style_3, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetBatteryStyle3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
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

      // The root cast comes after iv_percent and before square. A root that is not a
      // RelativeLayout throws ClassCastException only if the first five children were found.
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

      return new AppwidgetBatteryStyle3Binding((RelativeLayout) rootView, batteryDeviceTv,
          batteryInfoTv, bgLayout, bluetoothIconImg, ivPercent, parentLayout, square, wrap);
    }
    // id holds the lookup that failed. For example, with bluetooth_icon_img missing, the device
    // text, info text and background frame lookups pass, id becomes R.id.bluetooth_icon_img, and
    // iv_percent, square and wrap are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
