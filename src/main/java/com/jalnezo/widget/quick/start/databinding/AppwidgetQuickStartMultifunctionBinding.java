/*
 * Binds the appwidget_quick_start_multifunction layout, which holds four parallel groups of views
 * for bluetooth, brightness, net and wifi. Each group has a background image, a clickable
 * LinearLayout, an icon image and a title TextView. The layout also has a background frame, a
 * square image and the RelativeLayout root. Both inflate overloads lead to bind, which looks up
 * all eighteen child IDs in sequence and builds the binding only when none is missing. The binding
 * keeps these references in final fields and does no further work after it is built.
 */
package com.jalnezo.widget.quick.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetQuickStartMultifunctionBinding implements ViewBinding {
  /**
   * parentLayout holds the same object; both refer to the root passed to bind.
   */
  private final RelativeLayout rootView;

  public final FrameLayout bgLayout;

  /**
   * The four fields of each prefix are looked up and passed to the constructor one after another.
   * A change to one group therefore touches the field list, the constructor parameters and bind
   * together.
   */
  public final ImageView bluetoothBgImg;

  public final LinearLayout bluetoothClickLayout;

  public final ImageView bluetoothIconImg;

  public final TextView bluetoothTitleTv;

  public final ImageView brightnessBgImg;

  public final LinearLayout brightnessClickLayout;

  public final ImageView brightnessIconImg;

  public final TextView brightnessTitleTv;

  public final ImageView netBgImg;

  public final LinearLayout netClickLayout;

  public final ImageView netIconImg;

  public final TextView netTitleTv;

  public final RelativeLayout parentLayout;

  public final ImageView square;

  public final ImageView wifiBgImg;

  public final LinearLayout wifiClickLayout;

  public final ImageView wifiIconImg;

  public final TextView wifiTitleTv;

  /**
   * The parameters follow the field order, which is alphabetical by field name. bind's constructor
   * call must match them position by position, because many neighbouring parameters share a type
   * and a swap would still compile.
   */
  private AppwidgetQuickStartMultifunctionBinding(RelativeLayout rootView,
      FrameLayout bgLayout, ImageView bluetoothBgImg,
      LinearLayout bluetoothClickLayout, ImageView bluetoothIconImg,
      TextView bluetoothTitleTv, ImageView brightnessBgImg,
      LinearLayout brightnessClickLayout, ImageView brightnessIconImg,
      TextView brightnessTitleTv, ImageView netBgImg,
      LinearLayout netClickLayout, ImageView netIconImg,
      TextView netTitleTv, RelativeLayout parentLayout, ImageView square,
      ImageView wifiBgImg, LinearLayout wifiClickLayout,
      ImageView wifiIconImg, TextView wifiTitleTv) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.bluetoothBgImg = bluetoothBgImg;
    this.bluetoothClickLayout = bluetoothClickLayout;
    this.bluetoothIconImg = bluetoothIconImg;
    this.bluetoothTitleTv = bluetoothTitleTv;
    this.brightnessBgImg = brightnessBgImg;
    this.brightnessClickLayout = brightnessClickLayout;
    this.brightnessIconImg = brightnessIconImg;
    this.brightnessTitleTv = brightnessTitleTv;
    this.netBgImg = netBgImg;
    this.netClickLayout = netClickLayout;
    this.netIconImg = netIconImg;
    this.netTitleTv = netTitleTv;
    this.parentLayout = parentLayout;
    this.square = square;
    this.wifiBgImg = wifiBgImg;
    this.wifiClickLayout = wifiClickLayout;
    this.wifiIconImg = wifiIconImg;
    this.wifiTitleTv = wifiTitleTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetQuickStartMultifunctionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetQuickStartMultifunctionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached with addView only when asked. bind therefore
    // always receives the layout root, and a given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.appwidget_quick_start_multifunction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are absent the exception names the first one
   * in that order.
   */
  public static AppwidgetQuickStartMultifunctionBinding bind(View rootView) {
    int id;
    // The labeled block lets every null check jump to the shared error path with a single break.
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.bluetooth_bg_img;
      ImageView bluetoothBgImg = rootView.findViewById(id);
      if (bluetoothBgImg == null) {
        break missingId;
      }

      id = R.id.bluetooth_click_layout;
      LinearLayout bluetoothClickLayout = rootView.findViewById(id);
      if (bluetoothClickLayout == null) {
        break missingId;
      }

      id = R.id.bluetooth_icon_img;
      ImageView bluetoothIconImg = rootView.findViewById(id);
      if (bluetoothIconImg == null) {
        break missingId;
      }

      id = R.id.bluetooth_title_tv;
      TextView bluetoothTitleTv = rootView.findViewById(id);
      if (bluetoothTitleTv == null) {
        break missingId;
      }

      id = R.id.brightness_bg_img;
      ImageView brightnessBgImg = rootView.findViewById(id);
      if (brightnessBgImg == null) {
        break missingId;
      }

      id = R.id.brightness_click_layout;
      LinearLayout brightnessClickLayout = rootView.findViewById(id);
      if (brightnessClickLayout == null) {
        break missingId;
      }

      id = R.id.brightness_icon_img;
      ImageView brightnessIconImg = rootView.findViewById(id);
      if (brightnessIconImg == null) {
        break missingId;
      }

      id = R.id.brightness_title_tv;
      TextView brightnessTitleTv = rootView.findViewById(id);
      if (brightnessTitleTv == null) {
        break missingId;
      }

      id = R.id.net_bg_img;
      ImageView netBgImg = rootView.findViewById(id);
      if (netBgImg == null) {
        break missingId;
      }

      id = R.id.net_click_layout;
      LinearLayout netClickLayout = rootView.findViewById(id);
      if (netClickLayout == null) {
        break missingId;
      }

      id = R.id.net_icon_img;
      ImageView netIconImg = rootView.findViewById(id);
      if (netIconImg == null) {
        break missingId;
      }

      id = R.id.net_title_tv;
      TextView netTitleTv = rootView.findViewById(id);
      if (netTitleTv == null) {
        break missingId;
      }

      // The root cast sits between the net and square lookups. A root that is not a RelativeLayout
      // therefore throws ClassCastException only after the thirteen lookups above have succeeded.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.wifi_bg_img;
      ImageView wifiBgImg = rootView.findViewById(id);
      if (wifiBgImg == null) {
        break missingId;
      }

      id = R.id.wifi_click_layout;
      LinearLayout wifiClickLayout = rootView.findViewById(id);
      if (wifiClickLayout == null) {
        break missingId;
      }

      id = R.id.wifi_icon_img;
      ImageView wifiIconImg = rootView.findViewById(id);
      if (wifiIconImg == null) {
        break missingId;
      }

      // The last lookup. A tree lacking only wifi_title_tv passes the seventeen lookups before
      // this one and the root cast, then breaks here with id equal to R.id.wifi_title_tv.
      id = R.id.wifi_title_tv;
      TextView wifiTitleTv = rootView.findViewById(id);
      if (wifiTitleTv == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. rootView is cast again here, which
      // cannot fail once the cast for parentLayout has passed.
      return new AppwidgetQuickStartMultifunctionBinding((RelativeLayout) rootView, bgLayout,
          bluetoothBgImg, bluetoothClickLayout, bluetoothIconImg, bluetoothTitleTv, brightnessBgImg,
          brightnessClickLayout, brightnessIconImg, brightnessTitleTv, netBgImg, netClickLayout,
          netIconImg, netTitleTv, parentLayout, square, wifiBgImg, wifiClickLayout, wifiIconImg,
          wifiTitleTv);
    }
    // Converts the failing ID to its resource name so the message identifies the view, then throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
