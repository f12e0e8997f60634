/*
 * Wraps the inflated battery block layout so callers reach its background image and four text
 * views through final fields instead of repeated lookups. Both inflate overloads end in bind,
 * which resolves each child by ID, casts the root to RelativeLayout and passes everything to the
 * private constructor. A missing child stops construction with a NullPointerException that names
 * the child's resource.
 */
package com.jalnezo.widget.battery.databinding;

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

public final class AppwidgetBatteryBlockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView batteryBgImg;

  @NonNull
  public final TextView batteryInfoTv;

  @NonNull
  public final TextView batteryNumTv;

  @NonNull
  public final TextView batteryTailTv;

  @NonNull
  public final TextView batteryTv;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child, so changes made through parentLayout and through getRoot() affect one view.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  private AppwidgetBatteryBlockBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView batteryBgImg, @NonNull TextView batteryInfoTv,
      @NonNull TextView batteryNumTv, @NonNull TextView batteryTailTv, @NonNull TextView batteryTv,
      @NonNull RelativeLayout parentLayout) {
    this.rootView = rootView;
    this.batteryBgImg = batteryBgImg;
    this.batteryInfoTv = batteryInfoTv;
    this.batteryNumTv = batteryNumTv;
    this.batteryTailTv = batteryTailTv;
    this.batteryTv = batteryTv;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that bind received; when inflating without attaching, the caller must add
    // this view to a container itself.
    return rootView;
  }

  @NonNull
  public static AppwidgetBatteryBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetBatteryBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent is used only to supply layout params;
    // attaching happens on the next line instead.
    View root = inflater.inflate(R.layout.appwidget_battery_block, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since the parent is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetBatteryBlockBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.battery_bg_img;
      ImageView batteryBgImg = rootView.findViewById(id);
      if (batteryBgImg == null) {
        break missingId;
      }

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

      // If the root is not a RelativeLayout, this cast throws ClassCastException, but only after
      // all five child lookups have succeeded.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      return new AppwidgetBatteryBlockBinding((RelativeLayout) rootView, batteryBgImg,
          batteryInfoTv, batteryNumTv, batteryTailTv, batteryTv, parentLayout);
    }
    // Here id holds the last ID tried. For example, if battery_tail_tv is absent, the first three
    // lookups pass, id becomes R.id.battery_tail_tv, and the message ends with that resource's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
