/*
 * Binds the views of layout appwidget_system_panel_2 to typed fields so callers need no lookups.
 * inflate creates the layout and passes it to bind, which finds each required child by id in a
 * fixed order and builds the binding only if every one is present. The root RelativeLayout is both
 * getRoot() and parentLayout. A missing view stops binding with a NullPointerException that names
 * that view's resource.
 */
package com.jalnezo.widget.system.panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetSystemPanel2Binding implements ViewBinding {
  /**
   * The inflated root. The same object is also stored in parentLayout.
   */
  private final RelativeLayout rootView;

  public final ImageView batteryBgImg;

  public final ImageView batteryChargeImg;

  public final TextView batteryDescribeTv;

  public final RelativeLayout batteryLayout;

  public final TextView batteryNumTv;

  public final ProgressBar batteryProgress;

  public final FrameLayout bgLayout;

  /**
   * Typed as TextClock, like minuteTv, while the other labels are plain TextView.
   */
  public final TextClock hourTv;

  public final ImageView mfrBgImg;

  public final FrameLayout mfrLayout;

  public final TextView mfrTv;

  public final TextClock minuteTv;

  public final RelativeLayout parentLayout;

  public final ImageView splitPointBottom;

  public final ImageView splitPointTop;

  public final ImageView square;

  public final ImageView storageBgImg;

  public final TextView storageDescribeTv;

  public final FrameLayout storageLayout;

  public final TextView storageNumTv;

  public final ProgressBar storageProgress;

  public final ImageView timeBgImg;

  public final FrameLayout timeLayout;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private AppwidgetSystemPanel2Binding(RelativeLayout rootView,
      ImageView batteryBgImg, ImageView batteryChargeImg,
      TextView batteryDescribeTv, RelativeLayout batteryLayout,
      TextView batteryNumTv, ProgressBar batteryProgress,
      FrameLayout bgLayout, TextClock hourTv, ImageView mfrBgImg,
      FrameLayout mfrLayout, TextView mfrTv, TextClock minuteTv,
      RelativeLayout parentLayout, ImageView splitPointBottom,
      ImageView splitPointTop, ImageView square, ImageView storageBgImg,
      TextView storageDescribeTv, FrameLayout storageLayout,
      TextView storageNumTv, ProgressBar storageProgress,
      ImageView timeBgImg, FrameLayout timeLayout) {
    this.rootView = rootView;
    this.batteryBgImg = batteryBgImg;
    this.batteryChargeImg = batteryChargeImg;
    this.batteryDescribeTv = batteryDescribeTv;
    this.batteryLayout = batteryLayout;
    this.batteryNumTv = batteryNumTv;
    this.batteryProgress = batteryProgress;
    this.bgLayout = bgLayout;
    this.hourTv = hourTv;
    this.mfrBgImg = mfrBgImg;
    this.mfrLayout = mfrLayout;
    this.mfrTv = mfrTv;
    this.minuteTv = minuteTv;
    this.parentLayout = parentLayout;
    this.splitPointBottom = splitPointBottom;
    this.splitPointTop = splitPointTop;
    this.square = square;
    this.storageBgImg = storageBgImg;
    this.storageDescribeTv = storageDescribeTv;
    this.storageLayout = storageLayout;
    this.storageNumTv = storageNumTv;
    this.storageProgress = storageProgress;
    this.timeBgImg = timeBgImg;
    this.timeLayout = timeLayout;
  }

  /**
   * Returns the root that was passed to the constructor.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetSystemPanel2Binding inflate(LayoutInflater inflater) {
    // Shorthand with no parent and no attaching; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static AppwidgetSystemPanel2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand afterwards. parent still
    // supplies layout params, and it must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.appwidget_system_panel_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetSystemPanel2Binding bind(View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was not found.
    int id;
    // Labeled block: each null lookup breaks out to the throw below, and only a pass that finds
    // every view reaches the return.
    missingId: {
      id = R.id.battery_bg_img;
      ImageView batteryBgImg = rootView.findViewById(id);
      if (batteryBgImg == null) {
        break missingId;
      }

      id = R.id.battery_charge_img;
      ImageView batteryChargeImg = rootView.findViewById(id);
      if (batteryChargeImg == null) {
        break missingId;
      }

      id = R.id.battery_describe_tv;
      TextView batteryDescribeTv = rootView.findViewById(id);
      if (batteryDescribeTv == null) {
        break missingId;
      }

      id = R.id.battery_layout;
      RelativeLayout batteryLayout = rootView.findViewById(id);
      if (batteryLayout == null) {
        break missingId;
      }

      id = R.id.battery_num_tv;
      TextView batteryNumTv = rootView.findViewById(id);
      if (batteryNumTv == null) {
        break missingId;
      }

      id = R.id.battery_progress;
      ProgressBar batteryProgress = rootView.findViewById(id);
      if (batteryProgress == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.hour_tv;
      TextClock hourTv = rootView.findViewById(id);
      if (hourTv == null) {
        break missingId;
      }

      id = R.id.mfr_bg_img;
      ImageView mfrBgImg = rootView.findViewById(id);
      if (mfrBgImg == null) {
        break missingId;
      }

      id = R.id.mfr_layout;
      FrameLayout mfrLayout = rootView.findViewById(id);
      if (mfrLayout == null) {
        break missingId;
      }

      id = R.id.mfr_tv;
      TextView mfrTv = rootView.findViewById(id);
      if (mfrTv == null) {
        break missingId;
      }

      id = R.id.minute_tv;
      TextClock minuteTv = rootView.findViewById(id);
      if (minuteTv == null) {
        break missingId;
      }

      // Not looked up, because the root itself is parentLayout. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.split_point_bottom;
      ImageView splitPointBottom = rootView.findViewById(id);
      if (splitPointBottom == null) {
        break missingId;
      }

      id = R.id.split_point_top;
      ImageView splitPointTop = rootView.findViewById(id);
      if (splitPointTop == null) {
        break missingId;
      }

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.storage_bg_img;
      ImageView storageBgImg = rootView.findViewById(id);
      if (storageBgImg == null) {
        break missingId;
      }

      id = R.id.storage_describe_tv;
      TextView storageDescribeTv = rootView.findViewById(id);
      if (storageDescribeTv == null) {
        break missingId;
      }

      id = R.id.storage_layout;
      FrameLayout storageLayout = rootView.findViewById(id);
      if (storageLayout == null) {
        break missingId;
      }

      id = R.id.storage_num_tv;
      TextView storageNumTv = rootView.findViewById(id);
      if (storageNumTv == null) {
        break missingId;
      }

      id = R.id.storage_progress;
      ProgressBar storageProgress = rootView.findViewById(id);
      if (storageProgress == null) {
        break missingId;
      }

      id = R.id.time_bg_img;
      ImageView timeBgImg = rootView.findViewById(id);
      if (timeBgImg == null) {
        break missingId;
      }

      id = R.id.time_layout;
      FrameLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's parameter order, which is alphabetical by
      // field name.
      return new AppwidgetSystemPanel2Binding((RelativeLayout) rootView, batteryBgImg,
          batteryChargeImg, batteryDescribeTv, batteryLayout, batteryNumTv, batteryProgress,
          bgLayout, hourTv, mfrBgImg, mfrLayout, mfrTv, minuteTv, parentLayout, splitPointBottom,
          splitPointTop, square, storageBgImg, storageDescribeTv, storageLayout, storageNumTv,
          storageProgress, timeBgImg, timeLayout);
    }
    // getResourceName gives the full name in package:type/entry form, ending in id/battery_bg_img
    // when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
