/*
 * Gives typed access to the views of the appwidget_usage_stats_view_feature_show_head_type layout:
 * a title TextView, two RadioButtons and a RadioGroup, under a LinearLayout root. inflate creates
 * the layout and hands its root to bind. bind finds the four children by ID in order and returns
 * one instance, or throws naming the first ID not found.
 */
package com.jalnezo.widget.usage.stats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetUsageStatsViewFeatureShowHeadTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final RadioButton rbAppIcon;

  @NonNull
  public final RadioButton rbCustomHead;

  @NonNull
  public final RadioGroup showHeadGroup;

  /**
   * Only bind calls this, passing the views it found; the fields are final, so the instance keeps
   * these views for its lifetime.
   */
  private AppwidgetUsageStatsViewFeatureShowHeadTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureTitleTv, @NonNull RadioButton rbAppIcon,
      @NonNull RadioButton rbCustomHead, @NonNull RadioGroup showHeadGroup) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.rbAppIcon = rbAppIcon;
    this.rbCustomHead = rbCustomHead;
    this.showHeadGroup = showHeadGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetUsageStatsViewFeatureShowHeadTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetUsageStatsViewFeatureShowHeadTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.appwidget_usage_stats_view_feature_show_head_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetUsageStatsViewFeatureShowHeadTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup: a break skips the return and
    // leaves id set to the failing ID.
    missingId: {
      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.rb_app_icon;
      RadioButton rbAppIcon = rootView.findViewById(id);
      if (rbAppIcon == null) {
        break missingId;
      }

      id = R.id.rb_custom_head;
      RadioButton rbCustomHead = rootView.findViewById(id);
      if (rbCustomHead == null) {
        break missingId;
      }

      id = R.id.show_head_group;
      RadioGroup showHeadGroup = rootView.findViewById(id);
      if (showHeadGroup == null) {
        break missingId;
      }

      return new AppwidgetUsageStatsViewFeatureShowHeadTypeBinding((LinearLayout) rootView,
          featureTitleTv, rbAppIcon, rbCustomHead, showHeadGroup);
    }
    // If an ID is missing, for example rb_custom_head, the lookup stops there and show_head_group
    // is never checked; the exception names only rb_custom_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
