/*
 * Gives typed access to the views of the appwidget_usage_stats_view_feature_grid_col layout: a
 * title TextView, two RadioButtons and a RadioGroup, all under a LinearLayout root. inflate
 * creates the layout and passes its root to bind. bind checks the four IDs in order and either
 * builds one instance or throws, naming the first ID it could not find.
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

public final class AppwidgetUsageStatsViewFeatureGridColBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final RadioButton gridColRb0;

  @NonNull
  public final RadioButton gridColRb1;

  @NonNull
  public final RadioGroup gridColToggleGroup;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a view.
   */
  private AppwidgetUsageStatsViewFeatureGridColBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureTitleTv, @NonNull RadioButton gridColRb0,
      @NonNull RadioButton gridColRb1, @NonNull RadioGroup gridColToggleGroup) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.gridColRb0 = gridColRb0;
    this.gridColRb1 = gridColRb1;
    this.gridColToggleGroup = gridColToggleGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetUsageStatsViewFeatureGridColBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetUsageStatsViewFeatureGridColBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.appwidget_usage_stats_view_feature_grid_col, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetUsageStatsViewFeatureGridColBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is searched under this root only, so the same feature_title_tv ID used in other
    // layouts does not clash.
    missingId: {
      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.grid_col_rb_0;
      RadioButton gridColRb0 = rootView.findViewById(id);
      if (gridColRb0 == null) {
        break missingId;
      }

      id = R.id.grid_col_rb_1;
      RadioButton gridColRb1 = rootView.findViewById(id);
      if (gridColRb1 == null) {
        break missingId;
      }

      id = R.id.grid_col_toggle_group;
      RadioGroup gridColToggleGroup = rootView.findViewById(id);
      if (gridColToggleGroup == null) {
        break missingId;
      }

      return new AppwidgetUsageStatsViewFeatureGridColBinding((LinearLayout) rootView,
          featureTitleTv, gridColRb0, gridColRb1, gridColToggleGroup);
    }
    // getResourceName gives the full package:type/entry name. For example, a root missing
    // grid_col_rb_1 but holding feature_title_tv and grid_col_rb_0 gets a message ending in
    // id/grid_col_rb_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
