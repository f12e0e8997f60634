/*
 * Gives typed access to the views of the appwidget_usage_stats_grid_item layout, whose root is a
 * FrameLayout that is also exposed as parentLayout. A caller inflates it through inflate or hands
 * an existing root to bind. bind checks the five child IDs in order and builds one instance only
 * when all are found; otherwise it throws, naming the first absent ID.
 */
package com.jalnezo.widget.usage.stats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetUsageStatsGridItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView appIconImg;

  @NonNull
  public final LinearLayout appIconLayout;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final TextView appUsageTv;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final FrameLayout parentLayout;

  private AppwidgetUsageStatsGridItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView appIconImg, @NonNull LinearLayout appIconLayout,
      @NonNull TextView appNameTv, @NonNull TextView appUsageTv, @NonNull ImageView bgImg,
      @NonNull FrameLayout parentLayout) {
    this.rootView = rootView;
    this.appIconImg = appIconImg;
    this.appIconLayout = appIconLayout;
    this.appNameTv = appNameTv;
    this.appUsageTv = appUsageTv;
    this.bgImg = bgImg;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetUsageStatsGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root carries no layout params from a container until it
    // is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetUsageStatsGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only shapes layout params here; attaching is left to the addView
    // below, so the view is added exactly once.
    View root = inflater.inflate(R.layout.appwidget_usage_stats_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetUsageStatsGridItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and only the first missing ID is reported; later IDs are not
    // checked once one fails.
    missingId: {
      id = R.id.app_icon_img;
      ImageView appIconImg = rootView.findViewById(id);
      if (appIconImg == null) {
        break missingId;
      }

      id = R.id.app_icon_layout;
      LinearLayout appIconLayout = rootView.findViewById(id);
      if (appIconLayout == null) {
        break missingId;
      }

      id = R.id.app_name_tv;
      TextView appNameTv = rootView.findViewById(id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.app_usage_tv;
      TextView appUsageTv = rootView.findViewById(id);
      if (appUsageTv == null) {
        break missingId;
      }

      id = R.id.bg_img;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      // The cast comes after all lookups succeed, so a missing child is reported before a wrong
      // root type raises ClassCastException.
      FrameLayout parentLayout = (FrameLayout) rootView;

      return new AppwidgetUsageStatsGridItemBinding((FrameLayout) rootView, appIconImg,
          appIconLayout, appNameTv, appUsageTv, bgImg, parentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
