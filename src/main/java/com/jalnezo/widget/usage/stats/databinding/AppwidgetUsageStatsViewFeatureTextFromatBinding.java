/*
 * Gives typed access to the two TextViews of the appwidget_usage_stats_view_feature_text_fromat
 * layout, feature_title_tv and target_text_format, under a LinearLayout root. inflate creates the
 * layout and passes the root to bind. bind returns an instance only if both IDs are found, and
 * otherwise throws naming the first one missing.
 */
package com.jalnezo.widget.usage.stats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetUsageStatsViewFeatureTextFromatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final TextView targetTextFormat;

  private AppwidgetUsageStatsViewFeatureTextFromatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureTitleTv, @NonNull TextView targetTextFormat) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.targetTextFormat = targetTextFormat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetUsageStatsViewFeatureTextFromatBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetUsageStatsViewFeatureTextFromatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_usage_stats_view_feature_text_fromat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetUsageStatsViewFeatureTextFromatBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters for the error: with both views absent, only feature_title_tv is
    // reported.
    missingId: {
      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.target_text_format;
      TextView targetTextFormat = rootView.findViewById(id);
      if (targetTextFormat == null) {
        break missingId;
      }

      return new AppwidgetUsageStatsViewFeatureTextFromatBinding((LinearLayout) rootView,
          featureTitleTv, targetTextFormat);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; it is
    // called only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
