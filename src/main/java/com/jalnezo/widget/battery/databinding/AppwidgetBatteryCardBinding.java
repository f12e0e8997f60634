/*
 * Binds the battery card layout and exposes its four text views, background frame, bolt and
 * percent images, square image and wrap container as final fields. Both inflate overloads end in
 * bind, which checks each child in a fixed order, casts the root once for getRoot and again for
 * parentLayout, and builds an immutable holder. If a child is missing, construction stops with a
 * NullPointerException that carries that child's resource name.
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

public final class AppwidgetBatteryCardBinding implements ViewBinding {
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
   * Refers to the root view itself, so getRoot() and parentLayout always return one object.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView square;

  /**
   * Declared as LinearLayout. findViewById's generic result is cast at the assignment in bind, so
   * a wrap view of another class in the layout fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout wrap;

  private AppwidgetBatteryCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView batteryInfoTv, @NonNull TextView batteryNumTv,
      @NonNull TextView batteryTailTv, @NonNull TextView batteryTv, @NonNull FrameLayout bgLayout,
      @NonNull ImageView boltImg, @NonNull ImageView ivPercent, @NonNull RelativeLayout parentLayout,
      @NonNull ImageView square, @NonNull LinearLayout wrap) {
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
  public static AppwidgetBatteryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params, because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetBatteryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, which keeps attaching under this method's
    // control; parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.appwidget_battery_card, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetBatteryCardBinding bind(@NonNull View rootView) {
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

      // This root cast sits between the iv_percent and square lookups. A root that is not a
      // RelativeLayout therefore throws ClassCastException only after the first seven children
      // were found, and before square and wrap are checked.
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

      return new AppwidgetBatteryCardBinding((RelativeLayout) rootView, batteryInfoTv,
          batteryNumTv, batteryTailTv, batteryTv, bgLayout, boltImg, ivPercent, parentLayout,
          square, wrap);
    }
    // Reached only through a break. For example, with bolt_img absent, id holds R.id.bolt_img and
    // the exception names that resource, and the later IDs such as square and wrap are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
