/*
 * Binds a section with a title, an app icon, an app-list button frame, a colour label and a row of
 * colours. bind looks up five ids in order and casts the root to LinearLayout only when building
 * the result, so lookup failures are reported before the cast is tried. The fields are final after
 * construction, and one instance maps to one inflated tree.
 */
package com.jalnezo.widget.quick.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetQuickStartFeatureLaunchAppBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Filled from apk_icon; bind requires it.
   */
  public final ImageView apkIcon;

  public final FrameLayout appListBtnLayout;

  public final TextView bgColorTv;

  public final LinearLayout colorsLayout;

  public final TextView featureTitleTv;

  private AppwidgetQuickStartFeatureLaunchAppBinding(LinearLayout rootView,
      ImageView apkIcon, FrameLayout appListBtnLayout,
      TextView bgColorTv, LinearLayout colorsLayout,
      TextView featureTitleTv) {
    this.rootView = rootView;
    this.apkIcon = apkIcon;
    this.appListBtnLayout = appListBtnLayout;
    this.bgColorTv = bgColorTv;
    this.colorsLayout = colorsLayout;
    this.featureTitleTv = featureTitleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetQuickStartFeatureLaunchAppBinding inflate(
      LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  public static AppwidgetQuickStartFeatureLaunchAppBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the LayoutParams come from parent, while the
    // add stays under attachToParent's control.
    View root = inflater.inflate(R.layout.appwidget_quick_start_feature_launch_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetQuickStartFeatureLaunchAppBinding bind(View rootView) {
    int id;
    // Each break leaves the block with id set to the lookup that failed; a successful pass returns
    // from inside and never reaches the throw.
    missingId: {
      id = R.id.apk_icon;
      ImageView apkIcon = rootView.findViewById(id);
      if (apkIcon == null) {
        break missingId;
      }

      id = R.id.app_list_btn_layout;
      FrameLayout appListBtnLayout = rootView.findViewById(id);
      if (appListBtnLayout == null) {
        break missingId;
      }

      id = R.id.bg_color_tv;
      TextView bgColorTv = rootView.findViewById(id);
      if (bgColorTv == null) {
        break missingId;
      }

      id = R.id.colors_layout;
      LinearLayout colorsLayout = rootView.findViewById(id);
      if (colorsLayout == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      // The root cast happens here, after all ids are found; a root that is not a LinearLayout
      // throws ClassCastException.
      return new AppwidgetQuickStartFeatureLaunchAppBinding((LinearLayout) rootView, apkIcon,
          appListBtnLayout, bgColorTv, colorsLayout, featureTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
