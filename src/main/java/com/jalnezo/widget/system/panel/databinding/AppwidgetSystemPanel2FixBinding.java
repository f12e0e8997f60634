/*
 * Gives typed access to the views of the appwidget_system_panel_2_fix layout through one object
 * whose public final fields each point at a view in that tree. Either inflate method builds the
 * tree from the layout and hands its root to bind. bind looks up every required view by ID, then
 * either returns a complete instance or throws a NullPointerException naming the first ID it could
 * not find. The object keeps only these references and adds no state of its own.
 */
package com.jalnezo.widget.system.panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.dalsatec.core.widget.FixImageView;
import com.dalsatec.core.widget.FixTextClock;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind through the private constructor, so every field is non-null
 * whenever an instance exists.
 */
public final class AppwidgetSystemPanel2FixBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to FrameLayout before storing it,
   * and getRoot returns it.
   */
  private final FrameLayout rootView;

  public final FixImageView batteryBgImg;

  public final ImageView batteryChargeImg;

  public final TextView batteryDescribeTv;

  public final RelativeLayout batteryLayout;

  public final TextView batteryNumTv;

  public final ProgressBar batteryProgress;

  public final ImageView bgImg;

  public final FixTextClock hourTv;

  public final FixImageView mfrBgImg;

  public final FrameLayout mfrLayout;

  public final TextView mfrTv;

  public final FixTextClock minuteTv;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root instead of
   * looking up an ID.
   */
  public final FrameLayout parentLayout;

  public final ImageView splitPointBottom;

  public final ImageView splitPointTop;

  public final FixImageView storageBgImg;

  public final TextView storageDescribeTv;

  public final FrameLayout storageLayout;

  public final TextView storageNumTv;

  public final ProgressBar storageProgress;

  public final FixImageView timeBgImg;

  public final FrameLayout timeLayout;

  private AppwidgetSystemPanel2FixBinding(FrameLayout rootView,
      FixImageView batteryBgImg, ImageView batteryChargeImg,
      TextView batteryDescribeTv, RelativeLayout batteryLayout,
      TextView batteryNumTv, ProgressBar batteryProgress, ImageView bgImg,
      FixTextClock hourTv, FixImageView mfrBgImg,
      FrameLayout mfrLayout, TextView mfrTv, FixTextClock minuteTv,
      FrameLayout parentLayout, ImageView splitPointBottom,
      ImageView splitPointTop, FixImageView storageBgImg,
      TextView storageDescribeTv, FrameLayout storageLayout,
      TextView storageNumTv, ProgressBar storageProgress,
      FixImageView timeBgImg, FrameLayout timeLayout) {
    this.rootView = rootView;
    this.batteryBgImg = batteryBgImg;
    this.batteryChargeImg = batteryChargeImg;
    this.batteryDescribeTv = batteryDescribeTv;
    this.batteryLayout = batteryLayout;
    this.batteryNumTv = batteryNumTv;
    this.batteryProgress = batteryProgress;
    this.bgImg = bgImg;
    this.hourTv = hourTv;
    this.mfrBgImg = mfrBgImg;
    this.mfrLayout = mfrLayout;
    this.mfrTv = mfrTv;
    this.minuteTv = minuteTv;
    this.parentLayout = parentLayout;
    this.splitPointBottom = splitPointBottom;
    this.splitPointTop = splitPointTop;
    this.storageBgImg = storageBgImg;
    this.storageDescribeTv = storageDescribeTv;
    this.storageLayout = storageLayout;
    this.storageNumTv = storageNumTv;
    this.storageProgress = storageProgress;
    this.timeBgImg = timeBgImg;
    this.timeLayout = timeLayout;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout so callers can use layout-specific methods
   * without a cast.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to resolve against, and the result
   * stays detached until a caller adds it somewhere.
   */
  public static AppwidgetSystemPanel2FixBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetSystemPanel2FixBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's root rather than the parent, which bind
    // needs, while a non-null parent still supplies layout params for that root. When
    // attachToParent is true, parent must not be null, or addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.appwidget_system_panel_2_fix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in alphabetical order of ID name and stops at the first one that returns
   * null, so only that ID is reported: if both hour_tv and time_layout were absent, the message
   * would name hour_tv. findViewById checks the root itself and then searches its whole subtree.
   */
  public static AppwidgetSystemPanel2FixBinding bind(View rootView) {
    int id;
    // id is assigned before each lookup so that after any break it still holds the ID that failed;
    // the block is left only by a break or by the return at its bottom.
    missingId: {
      id = R.id.battery_bg_img;
      // The cast that findViewById performs follows the variable's declared type, so a view of
      // another class under this ID throws ClassCastException here rather than reaching the
      // missing-ID error.
      FixImageView batteryBgImg = rootView.findViewById(id);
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

      id = R.id.bg_img;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.hour_tv;
      FixTextClock hourTv = rootView.findViewById(id);
      if (hourTv == null) {
        break missingId;
      }

      id = R.id.mfr_bg_img;
      FixImageView mfrBgImg = rootView.findViewById(id);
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
      FixTextClock minuteTv = rootView.findViewById(id);
      if (minuteTv == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of findViewById, so it can never trigger the
      // missing-ID path; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout parentLayout = (FrameLayout) rootView;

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

      id = R.id.storage_bg_img;
      FixImageView storageBgImg = rootView.findViewById(id);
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
      FixImageView timeBgImg = rootView.findViewById(id);
      if (timeBgImg == null) {
        break missingId;
      }

      id = R.id.time_layout;
      FrameLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all arguments are non-null.
      return new AppwidgetSystemPanel2FixBinding((FrameLayout) rootView, batteryBgImg,
          batteryChargeImg, batteryDescribeTv, batteryLayout, batteryNumTv, batteryProgress, bgImg,
          hourTv, mfrBgImg, mfrLayout, mfrTv, minuteTv, parentLayout, splitPointBottom,
          splitPointTop, storageBgImg, storageDescribeTv, storageLayout, storageNumTv,
          storageProgress, timeBgImg, timeLayout);
    }
    // Converts the numeric ID into its full resource name for the message, which is why the
    // failing ID had to be kept in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
