/*
 * Gives typed access to the views of the appwidget_usage_stats_view_feature_permission layout: a
 * FrameLayout and two TextViews under a LinearLayout root. Both inflate methods end in bind, which
 * also accepts a root inflated elsewhere. bind checks the three IDs in order and either returns
 * one instance holding them or throws, naming the first missing one.
 */
package com.jalnezo.widget.usage.stats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetUsageStatsViewFeaturePermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout entryAppUsageStatsLayout;

  @NonNull
  public final TextView featureSubtitleTv;

  @NonNull
  public final TextView featureTitleTv;

  private AppwidgetUsageStatsViewFeaturePermissionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout entryAppUsageStatsLayout, @NonNull TextView featureSubtitleTv,
      @NonNull TextView featureTitleTv) {
    this.rootView = rootView;
    this.entryAppUsageStatsLayout = entryAppUsageStatsLayout;
    this.featureSubtitleTv = featureSubtitleTv;
    this.featureTitleTv = featureTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetUsageStatsViewFeaturePermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetUsageStatsViewFeaturePermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed on as false and handled below, so the parent only supplies layout
    // params during inflation.
    View root = inflater.inflate(R.layout.appwidget_usage_stats_view_feature_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetUsageStatsViewFeaturePermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.entry_app_usage_stats_layout;
      FrameLayout entryAppUsageStatsLayout = rootView.findViewById(id);
      if (entryAppUsageStatsLayout == null) {
        break missingId;
      }

      id = R.id.feature_subtitle_tv;
      TextView featureSubtitleTv = rootView.findViewById(id);
      if (featureSubtitleTv == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a root of another
      // type, even when all three children exist.
      return new AppwidgetUsageStatsViewFeaturePermissionBinding((LinearLayout) rootView,
          entryAppUsageStatsLayout, featureSubtitleTv, featureTitleTv);
    }
    // Reached only through a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
