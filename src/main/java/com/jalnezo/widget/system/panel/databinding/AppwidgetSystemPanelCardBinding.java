/*
 * Gives typed access to the views of the appwidget_system_panel_card layout, a
 * RelativeLayout-rooted tree, through one object whose public final fields each reference a view
 * in it. The inflate methods build that tree from the layout and pass its root to bind. bind
 * resolves each required ID in turn and returns an instance only when all are present. Otherwise
 * it throws a NullPointerException carrying the resource name of the first missing ID. Nothing
 * here sets text, images or listeners; the object only exposes the views for other code to update.
 */
package com.jalnezo.widget.system.panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

/**
 * Created only by bind through the private constructor, so each field is non-null once an instance
 * exists.
 */
public final class AppwidgetSystemPanelCardBinding implements ViewBinding {
  /**
   * Root of the inflated tree as a RelativeLayout; bind casts the incoming view to this type, and
   * getRoot returns it.
   */
  private final RelativeLayout rootView;

  public final ImageView actionBgImg;

  public final TextView androidVersionTv;

  public final ImageView batteryBgImg;

  public final ImageView batteryImg;

  public final LinearLayout batteryLayout;

  public final TextView batteryNumTv;

  public final ImageView batteryStatusImg;

  public final TextView batteryTitleTv;

  public final FrameLayout bgLayout;

  public final ImageView bluetoothIconImg;

  public final LinearLayout bluetoothLayout;

  public final ImageView dateBgImg;

  /**
   * A TextClock refreshes its text from the system clock on its own; timeTv below is of the same
   * class.
   */
  public final TextClock dateTv;

  public final ImageView deviceBrandBgImg;

  public final LinearLayout deviceBrandBgLayout;

  public final TextView deviceBrandTv;

  public final ImageView deviceIconImg;

  public final TextView deviceNameTv;

  public final ImageView flyIconImg;

  public final LinearLayout flyLayout;

  public final ImageView gpsIconImg;

  public final LinearLayout gpsLayout;

  public final FrameLayout marqueeLayout;

  /**
   * Held as an ImageView, so the view under network_icon_tv has to be one, or its lookup in bind
   * throws ClassCastException.
   */
  public final ImageView networkIconTv;

  public final LinearLayout networkLayout;

  /**
   * Same object as rootView: bind takes it from a cast of the root, not from an ID lookup.
   */
  public final RelativeLayout parentLayout;

  public final ImageView settingIconImg;

  public final LinearLayout settingLayout;

  public final TextView storageAvailableSizeTv;

  public final ImageView storageBgImg;

  public final LinearLayout storageLayout;

  public final TextView storageTitleTv;

  /**
   * Held as a ProgressBar, so the view under storage_used_progress_tv must be one for bind to
   * succeed.
   */
  public final ProgressBar storageUsedProgressTv;

  public final ImageView timeBgImg;

  public final TextClock timeTv;

  public final ImageView wifiIconImg;

  public final LinearLayout wifiLayout;

  /**
   * Takes the root and then the views in field order and only stores them; the parameters are
   * positional, so any reordering here must be matched in the call at the end of bind.
   */
  private AppwidgetSystemPanelCardBinding(RelativeLayout rootView,
      ImageView actionBgImg, TextView androidVersionTv,
      ImageView batteryBgImg, ImageView batteryImg,
      LinearLayout batteryLayout, TextView batteryNumTv,
      ImageView batteryStatusImg, TextView batteryTitleTv,
      FrameLayout bgLayout, ImageView bluetoothIconImg,
      LinearLayout bluetoothLayout, ImageView dateBgImg,
      TextClock dateTv, ImageView deviceBrandBgImg,
      LinearLayout deviceBrandBgLayout, TextView deviceBrandTv,
      ImageView deviceIconImg, TextView deviceNameTv,
      ImageView flyIconImg, LinearLayout flyLayout,
      ImageView gpsIconImg, LinearLayout gpsLayout,
      FrameLayout marqueeLayout, ImageView networkIconTv,
      LinearLayout networkLayout, RelativeLayout parentLayout,
      ImageView settingIconImg, LinearLayout settingLayout,
      TextView storageAvailableSizeTv, ImageView storageBgImg,
      LinearLayout storageLayout, TextView storageTitleTv,
      ProgressBar storageUsedProgressTv, ImageView timeBgImg,
      TextClock timeTv, ImageView wifiIconImg, LinearLayout wifiLayout) {
    this.rootView = rootView;
    this.actionBgImg = actionBgImg;
    this.androidVersionTv = androidVersionTv;
    this.batteryBgImg = batteryBgImg;
    this.batteryImg = batteryImg;
    this.batteryLayout = batteryLayout;
    this.batteryNumTv = batteryNumTv;
    this.batteryStatusImg = batteryStatusImg;
    this.batteryTitleTv = batteryTitleTv;
    this.bgLayout = bgLayout;
    this.bluetoothIconImg = bluetoothIconImg;
    this.bluetoothLayout = bluetoothLayout;
    this.dateBgImg = dateBgImg;
    this.dateTv = dateTv;
    this.deviceBrandBgImg = deviceBrandBgImg;
    this.deviceBrandBgLayout = deviceBrandBgLayout;
    this.deviceBrandTv = deviceBrandTv;
    this.deviceIconImg = deviceIconImg;
    this.deviceNameTv = deviceNameTv;
    this.flyIconImg = flyIconImg;
    this.flyLayout = flyLayout;
    this.gpsIconImg = gpsIconImg;
    this.gpsLayout = gpsLayout;
    this.marqueeLayout = marqueeLayout;
    this.networkIconTv = networkIconTv;
    this.networkLayout = networkLayout;
    this.parentLayout = parentLayout;
    this.settingIconImg = settingIconImg;
    this.settingLayout = settingLayout;
    this.storageAvailableSizeTv = storageAvailableSizeTv;
    this.storageBgImg = storageBgImg;
    this.storageLayout = storageLayout;
    this.storageTitleTv = storageTitleTv;
    this.storageUsedProgressTv = storageUsedProgressTv;
    this.timeBgImg = timeBgImg;
    this.timeTv = timeTv;
    this.wifiIconImg = wifiIconImg;
    this.wifiLayout = wifiLayout;
  }

  /**
   * Returns RelativeLayout rather than View, narrowing the ViewBinding signature so callers need
   * no cast.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have nothing to resolve against
   * and the view stays detached.
   */
  public static AppwidgetSystemPanelCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetSystemPanelCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root rather than the parent, which bind
    // requires, while a non-null parent still provides layout params. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.appwidget_system_panel_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the IDs in alphabetical order and stops at the first missing one, so only that ID is
   * reported: with action_bg_img and wifi_layout both absent, the message names action_bg_img.
   * findViewById checks the root and then searches its whole subtree.
   */
  public static AppwidgetSystemPanelCardBinding bind(View rootView) {
    int id;
    // Each step assigns id before its lookup, so after a break id still holds the ID that failed;
    // the only other way out of the block is the return at its end.
    missingId: {
      id = R.id.action_bg_img;
      // The cast done by findViewById follows the variable's type, so a view of another class
      // under this ID throws ClassCastException rather than taking the missing-ID path.
      ImageView actionBgImg = rootView.findViewById(id);
      if (actionBgImg == null) {
        break missingId;
      }

      id = R.id.android_version_tv;
      TextView androidVersionTv = rootView.findViewById(id);
      if (androidVersionTv == null) {
        break missingId;
      }

      id = R.id.battery_bg_img;
      ImageView batteryBgImg = rootView.findViewById(id);
      if (batteryBgImg == null) {
        break missingId;
      }

      id = R.id.battery_img;
      ImageView batteryImg = rootView.findViewById(id);
      if (batteryImg == null) {
        break missingId;
      }

      id = R.id.battery_layout;
      LinearLayout batteryLayout = rootView.findViewById(id);
      if (batteryLayout == null) {
        break missingId;
      }

      id = R.id.battery_num_tv;
      TextView batteryNumTv = rootView.findViewById(id);
      if (batteryNumTv == null) {
        break missingId;
      }

      id = R.id.battery_status_img;
      ImageView batteryStatusImg = rootView.findViewById(id);
      if (batteryStatusImg == null) {
        break missingId;
      }

      id = R.id.battery_title_tv;
      TextView batteryTitleTv = rootView.findViewById(id);
      if (batteryTitleTv == null) {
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

      id = R.id.bluetooth_layout;
      LinearLayout bluetoothLayout = rootView.findViewById(id);
      if (bluetoothLayout == null) {
        break missingId;
      }

      id = R.id.date_bg_img;
      ImageView dateBgImg = rootView.findViewById(id);
      if (dateBgImg == null) {
        break missingId;
      }

      id = R.id.date_tv;
      // Typed as TextClock, so the view under date_tv has to be a TextClock or subclass for this
      // assignment to succeed.
      TextClock dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.device_brand_bg_img;
      ImageView deviceBrandBgImg = rootView.findViewById(id);
      if (deviceBrandBgImg == null) {
        break missingId;
      }

      id = R.id.device_brand_bg_layout;
      LinearLayout deviceBrandBgLayout = rootView.findViewById(id);
      if (deviceBrandBgLayout == null) {
        break missingId;
      }

      id = R.id.device_brand_tv;
      TextView deviceBrandTv = rootView.findViewById(id);
      if (deviceBrandTv == null) {
        break missingId;
      }

      id = R.id.device_icon_img;
      ImageView deviceIconImg = rootView.findViewById(id);
      if (deviceIconImg == null) {
        break missingId;
      }

      id = R.id.device_name_tv;
      TextView deviceNameTv = rootView.findViewById(id);
      if (deviceNameTv == null) {
        break missingId;
      }

      id = R.id.fly_icon_img;
      ImageView flyIconImg = rootView.findViewById(id);
      if (flyIconImg == null) {
        break missingId;
      }

      id = R.id.fly_layout;
      LinearLayout flyLayout = rootView.findViewById(id);
      if (flyLayout == null) {
        break missingId;
      }

      id = R.id.gps_icon_img;
      ImageView gpsIconImg = rootView.findViewById(id);
      if (gpsIconImg == null) {
        break missingId;
      }

      id = R.id.gps_layout;
      LinearLayout gpsLayout = rootView.findViewById(id);
      if (gpsLayout == null) {
        break missingId;
      }

      id = R.id.marquee_layout;
      FrameLayout marqueeLayout = rootView.findViewById(id);
      if (marqueeLayout == null) {
        break missingId;
      }

      id = R.id.network_icon_tv;
      ImageView networkIconTv = rootView.findViewById(id);
      if (networkIconTv == null) {
        break missingId;
      }

      id = R.id.network_layout;
      LinearLayout networkLayout = rootView.findViewById(id);
      if (networkLayout == null) {
        break missingId;
      }

      // Cast from the root, not looked up, so it never produces the missing-ID error; a root that
      // is not a RelativeLayout throws ClassCastException here, after every earlier lookup has
      // succeeded.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.setting_icon_img;
      ImageView settingIconImg = rootView.findViewById(id);
      if (settingIconImg == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      LinearLayout settingLayout = rootView.findViewById(id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.storage_available_size_tv;
      TextView storageAvailableSizeTv = rootView.findViewById(id);
      if (storageAvailableSizeTv == null) {
        break missingId;
      }

      id = R.id.storage_bg_img;
      ImageView storageBgImg = rootView.findViewById(id);
      if (storageBgImg == null) {
        break missingId;
      }

      id = R.id.storage_layout;
      LinearLayout storageLayout = rootView.findViewById(id);
      if (storageLayout == null) {
        break missingId;
      }

      id = R.id.storage_title_tv;
      TextView storageTitleTv = rootView.findViewById(id);
      if (storageTitleTv == null) {
        break missingId;
      }

      id = R.id.storage_used_progress_tv;
      ProgressBar storageUsedProgressTv = rootView.findViewById(id);
      if (storageUsedProgressTv == null) {
        break missingId;
      }

      id = R.id.time_bg_img;
      ImageView timeBgImg = rootView.findViewById(id);
      if (timeBgImg == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextClock timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.wifi_icon_img;
      ImageView wifiIconImg = rootView.findViewById(id);
      if (wifiIconImg == null) {
        break missingId;
      }

      id = R.id.wifi_layout;
      LinearLayout wifiLayout = rootView.findViewById(id);
      if (wifiLayout == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so all arguments are non-null; rootView and
      // parentLayout receive the same object.
      return new AppwidgetSystemPanelCardBinding((RelativeLayout) rootView, actionBgImg,
          androidVersionTv, batteryBgImg, batteryImg, batteryLayout, batteryNumTv, batteryStatusImg,
          batteryTitleTv, bgLayout, bluetoothIconImg, bluetoothLayout, dateBgImg, dateTv,
          deviceBrandBgImg, deviceBrandBgLayout, deviceBrandTv, deviceIconImg, deviceNameTv,
          flyIconImg, flyLayout, gpsIconImg, gpsLayout, marqueeLayout, networkIconTv, networkLayout,
          parentLayout, settingIconImg, settingLayout, storageAvailableSizeTv, storageBgImg,
          storageLayout, storageTitleTv, storageUsedProgressTv, timeBgImg, timeTv, wifiIconImg,
          wifiLayout);
    }
    // getResourceName turns the numeric ID into its full resource name so the message identifies
    // the view; this depends on id still holding the failing value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
