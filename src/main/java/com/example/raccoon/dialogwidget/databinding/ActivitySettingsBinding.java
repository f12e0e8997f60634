/*
 * Collects the twenty-five views of the main settings screen into one object with a LinearLayout
 * root. The two inflate methods inflate the settings layout and then call bind; bind can also be
 * used alone on an existing tree. bind resolves each ID in a fixed sequence and stops at the first
 * view it cannot find, reporting that view's resource name in a NullPointerException. A complete
 * set of views goes to the private constructor, and afterwards the views are reachable only
 * through the public final fields and getRoot.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * getRoot returns this root. It is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final FrameLayout cleanCacheLayout;

  @NonNull
  public final TextView cleanCacheTv;

  @NonNull
  public final RelativeLayout clickWidgetVibrationLayout;

  @NonNull
  public final RelativeLayout darkModeLayout;

  /**
   * This field and the four other Switch fields are cast to android.widget.Switch in bind. The
   * layout must therefore hold that class, or a subclass of it, under each of those IDs, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final Switch darkModeRb;

  @NonNull
  public final TextView darkModeSummaryTv;

  @NonNull
  public final TextView darkModeTitleTv;

  @NonNull
  public final RelativeLayout deviceManagerLayout;

  @NonNull
  public final Switch deviceManagerRb;

  @NonNull
  public final TextView deviceManagerTitle;

  @NonNull
  public final RelativeLayout doubleClickWidgetLayout;

  @NonNull
  public final Switch doubleWidgetRb;

  @NonNull
  public final TextView doubleWidgetTitleTv;

  @NonNull
  public final RelativeLayout extraWidgetLayout;

  @NonNull
  public final Switch extraWidgetRb;

  @NonNull
  public final TextView extraWidgetTitleTv;

  /**
   * Looked up as a LinearLayout, unlike most of the other row containers here, which are
   * RelativeLayout or FrameLayout. Changing its tag in the layout means changing the cast in bind
   * too.
   */
  @NonNull
  public final LinearLayout ignoringBatteryOptimizationsLayout;

  @NonNull
  public final FrameLayout nightColorLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final Switch vibrateRb;

  @NonNull
  public final TextView vibrateTitleTv;

  /**
   * Holds the RelativeLayout found under the ID widget_orientation. Its two TextViews are bound
   * separately below.
   */
  @NonNull
  public final RelativeLayout widgetOrientation;

  @NonNull
  public final TextView widgetOrientationDisplayTv;

  @NonNull
  public final TextView widgetOrientationTitleTv;

  /**
   * Only bind calls this, and only after all twenty-five lookups have returned non-null views, so
   * no field is ever left null.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull FrameLayout cleanCacheLayout, @NonNull TextView cleanCacheTv,
      @NonNull RelativeLayout clickWidgetVibrationLayout, @NonNull RelativeLayout darkModeLayout,
      @NonNull Switch darkModeRb, @NonNull TextView darkModeSummaryTv,
      @NonNull TextView darkModeTitleTv, @NonNull RelativeLayout deviceManagerLayout,
      @NonNull Switch deviceManagerRb, @NonNull TextView deviceManagerTitle,
      @NonNull RelativeLayout doubleClickWidgetLayout, @NonNull Switch doubleWidgetRb,
      @NonNull TextView doubleWidgetTitleTv, @NonNull RelativeLayout extraWidgetLayout,
      @NonNull Switch extraWidgetRb, @NonNull TextView extraWidgetTitleTv,
      @NonNull LinearLayout ignoringBatteryOptimizationsLayout,
      @NonNull FrameLayout nightColorLayout, @NonNull LinearLayout topLayout,
      @NonNull Switch vibrateRb, @NonNull TextView vibrateTitleTv,
      @NonNull RelativeLayout widgetOrientation, @NonNull TextView widgetOrientationDisplayTv,
      @NonNull TextView widgetOrientationTitleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.cleanCacheLayout = cleanCacheLayout;
    this.cleanCacheTv = cleanCacheTv;
    this.clickWidgetVibrationLayout = clickWidgetVibrationLayout;
    this.darkModeLayout = darkModeLayout;
    this.darkModeRb = darkModeRb;
    this.darkModeSummaryTv = darkModeSummaryTv;
    this.darkModeTitleTv = darkModeTitleTv;
    this.deviceManagerLayout = deviceManagerLayout;
    this.deviceManagerRb = deviceManagerRb;
    this.deviceManagerTitle = deviceManagerTitle;
    this.doubleClickWidgetLayout = doubleClickWidgetLayout;
    this.doubleWidgetRb = doubleWidgetRb;
    this.doubleWidgetTitleTv = doubleWidgetTitleTv;
    this.extraWidgetLayout = extraWidgetLayout;
    this.extraWidgetRb = extraWidgetRb;
    this.extraWidgetTitleTv = extraWidgetTitleTv;
    this.ignoringBatteryOptimizationsLayout = ignoringBatteryOptimizationsLayout;
    this.nightColorLayout = nightColorLayout;
    this.topLayout = topLayout;
    this.vibrateRb = vibrateRb;
    this.vibrateTitleTv = vibrateTitleTv;
    this.widgetOrientation = widgetOrientation;
    this.widgetOrientationDisplayTv = widgetOrientationDisplayTv;
    this.widgetOrientationTitleTv = widgetOrientationTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was passed to bind, not a copy and not a new lookup.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached
    // anywhere. The caller has to add it to a hierarchy, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded here. Passing parent still lets the inflater
    // produce layout parameters for it, while the actual attach is done separately below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this line with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Assigned right before each lookup, so when a break leaves the block it holds the ID that
    // came back null.
    int id;
    // A break from this label skips the constructor call and jumps to the error path at the end.
    // The label name and the local String after the block live in separate Java namespaces, so
    // they do not collide.
    missingId: {
      id = R.id.back_img;
      // Each lookup follows the same pattern: set id, find the view under rootView, cast it, then
      // break if it is null. A mismatched view type fails at the cast rather than at the null
      // check.
      ImageView backImg = (ImageView) rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.clean_cache_layout;
      FrameLayout cleanCacheLayout = (FrameLayout) rootView.findViewById(id);
      if (cleanCacheLayout == null) {
        break missingId;
      }

      id = R.id.clean_cache_tv;
      TextView cleanCacheTv = (TextView) rootView.findViewById(id);
      if (cleanCacheTv == null) {
        break missingId;
      }

      id = R.id.click_widget_vibration_layout;
      RelativeLayout clickWidgetVibrationLayout = (RelativeLayout) rootView.findViewById(id);
      if (clickWidgetVibrationLayout == null) {
        break missingId;
      }

      id = R.id.dark_mode_layout;
      RelativeLayout darkModeLayout = (RelativeLayout) rootView.findViewById(id);
      if (darkModeLayout == null) {
        break missingId;
      }

      id = R.id.dark_mode_rb;
      // A view with this ID that is not a Switch makes this cast throw. In that case the
      // NullPointerException path at the end is never reached.
      Switch darkModeRb = (Switch) rootView.findViewById(id);
      if (darkModeRb == null) {
        break missingId;
      }

      id = R.id.dark_mode_summary_tv;
      TextView darkModeSummaryTv = (TextView) rootView.findViewById(id);
      if (darkModeSummaryTv == null) {
        break missingId;
      }

      id = R.id.dark_mode_title_tv;
      TextView darkModeTitleTv = (TextView) rootView.findViewById(id);
      if (darkModeTitleTv == null) {
        break missingId;
      }

      id = R.id.device_manager_layout;
      RelativeLayout deviceManagerLayout = (RelativeLayout) rootView.findViewById(id);
      if (deviceManagerLayout == null) {
        break missingId;
      }

      id = R.id.device_manager_rb;
      Switch deviceManagerRb = (Switch) rootView.findViewById(id);
      if (deviceManagerRb == null) {
        break missingId;
      }

      id = R.id.device_manager_title;
      TextView deviceManagerTitle = (TextView) rootView.findViewById(id);
      if (deviceManagerTitle == null) {
        break missingId;
      }

      id = R.id.double_click_widget_layout;
      RelativeLayout doubleClickWidgetLayout = (RelativeLayout) rootView.findViewById(id);
      if (doubleClickWidgetLayout == null) {
        break missingId;
      }

      id = R.id.double_widget_rb;
      Switch doubleWidgetRb = (Switch) rootView.findViewById(id);
      if (doubleWidgetRb == null) {
        break missingId;
      }

      id = R.id.double_widget_title_tv;
      TextView doubleWidgetTitleTv = (TextView) rootView.findViewById(id);
      if (doubleWidgetTitleTv == null) {
        break missingId;
      }

      id = R.id.extra_widget_layout;
      RelativeLayout extraWidgetLayout = (RelativeLayout) rootView.findViewById(id);
      if (extraWidgetLayout == null) {
        break missingId;
      }

      id = R.id.extra_widget_rb;
      Switch extraWidgetRb = (Switch) rootView.findViewById(id);
      if (extraWidgetRb == null) {
        break missingId;
      }

      id = R.id.extra_widget_title_tv;
      TextView extraWidgetTitleTv = (TextView) rootView.findViewById(id);
      if (extraWidgetTitleTv == null) {
        break missingId;
      }

      id = R.id.ignoring_battery_optimizations_layout;
      LinearLayout ignoringBatteryOptimizationsLayout = (LinearLayout) rootView.findViewById(id);
      if (ignoringBatteryOptimizationsLayout == null) {
        break missingId;
      }

      id = R.id.night_color_layout;
      FrameLayout nightColorLayout = (FrameLayout) rootView.findViewById(id);
      if (nightColorLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = (LinearLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.vibrate_rb;
      Switch vibrateRb = (Switch) rootView.findViewById(id);
      if (vibrateRb == null) {
        break missingId;
      }

      id = R.id.vibrate_title_tv;
      TextView vibrateTitleTv = (TextView) rootView.findViewById(id);
      if (vibrateTitleTv == null) {
        break missingId;
      }

      id = R.id.widget_orientation;
      RelativeLayout widgetOrientation = (RelativeLayout) rootView.findViewById(id);
      if (widgetOrientation == null) {
        break missingId;
      }

      id = R.id.widget_orientation_display_tv;
      TextView widgetOrientationDisplayTv = (TextView) rootView.findViewById(id);
      if (widgetOrientationDisplayTv == null) {
        break missingId;
      }

      id = R.id.widget_orientation_title_tv;
      TextView widgetOrientationTitleTv = (TextView) rootView.findViewById(id);
      if (widgetOrientationTitleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even though every child lookup
      // succeeded.
      return new ActivitySettingsBinding((LinearLayout) rootView, backImg, cleanCacheLayout,
          cleanCacheTv, clickWidgetVibrationLayout, darkModeLayout, darkModeRb, darkModeSummaryTv,
          darkModeTitleTv, deviceManagerLayout, deviceManagerRb, deviceManagerTitle,
          doubleClickWidgetLayout, doubleWidgetRb, doubleWidgetTitleTv, extraWidgetLayout,
          extraWidgetRb, extraWidgetTitleTv, ignoringBatteryOptimizationsLayout, nightColorLayout,
          topLayout, vibrateRb, vibrateTitleTv, widgetOrientation, widgetOrientationDisplayTv,
          widgetOrientationTitleTv);
    }
    // getResourceName gives the full resource name of the first missing view. For example, if
    // vibrate_rb and widget_orientation were both absent, only vibrate_rb is reported, because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
