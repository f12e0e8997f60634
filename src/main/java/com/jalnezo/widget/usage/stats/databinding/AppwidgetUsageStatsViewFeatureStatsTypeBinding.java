/*
 * Gives typed access to the views of the appwidget_usage_stats_view_feature_stats_type layout: two
 * RadioButtons, a RadioGroup and two TextViews, under a LinearLayout root. inflate creates the
 * layout and passes its root on to bind, which can also take a root inflated elsewhere. bind looks
 * up the five children in order. It returns one instance only when all are found, and otherwise
 * throws a NullPointerException naming the first absent ID.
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

public final class AppwidgetUsageStatsViewFeatureStatsTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton btnAllApp;

  @NonNull
  public final RadioButton btnOneApp;

  /**
   * Held as a TextView, so the layout may use any TextView subclass for this ID.
   */
  @NonNull
  public final TextView btnSelectOneAppChip;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final RadioGroup toggleGroupStatsType;

  /**
   * Private: bind is the only place that creates instances, after checking every view.
   */
  private AppwidgetUsageStatsViewFeatureStatsTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton btnAllApp, @NonNull RadioButton btnOneApp,
      @NonNull TextView btnSelectOneAppChip, @NonNull TextView featureTitleTv,
      @NonNull RadioGroup toggleGroupStatsType) {
    this.rootView = rootView;
    this.btnAllApp = btnAllApp;
    this.btnOneApp = btnOneApp;
    this.btnSelectOneAppChip = btnSelectOneAppChip;
    this.featureTitleTv = featureTitleTv;
    this.toggleGroupStatsType = toggleGroupStatsType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetUsageStatsViewFeatureStatsTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetUsageStatsViewFeatureStatsTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView attaches the root once while still letting the
    // parent supply layout params. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.appwidget_usage_stats_view_feature_stats_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetUsageStatsViewFeatureStatsTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the ID that failed, so the message below can name it.
    missingId: {
      id = R.id.btn_all_app;
      RadioButton btnAllApp = rootView.findViewById(id);
      if (btnAllApp == null) {
        break missingId;
      }

      id = R.id.btn_one_app;
      RadioButton btnOneApp = rootView.findViewById(id);
      if (btnOneApp == null) {
        break missingId;
      }

      id = R.id.btn_select_one_app_chip;
      TextView btnSelectOneAppChip = rootView.findViewById(id);
      if (btnSelectOneAppChip == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.toggle_group_stats_type;
      RadioGroup toggleGroupStatsType = rootView.findViewById(id);
      if (toggleGroupStatsType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even after all
      // five lookups succeed.
      return new AppwidgetUsageStatsViewFeatureStatsTypeBinding((LinearLayout) rootView, btnAllApp,
          btnOneApp, btnSelectOneAppChip, featureTitleTv, toggleGroupStatsType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
