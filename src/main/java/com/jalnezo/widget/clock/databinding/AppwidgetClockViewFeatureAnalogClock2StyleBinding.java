/*
 * Binds the appwidget_clock_view_feature_analog_clock_2_style layout, whose root must be a
 * LinearLayout holding a feature_title_tv TextView and a style_grid_layout GridLayout. Both
 * inflate overloads end in bind on the newly inflated root. bind fails with a NullPointerException
 * naming the first of the two IDs it cannot find.
 */
package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetClockViewFeatureAnalogClock2StyleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView featureTitleTv;

  public final GridLayout styleGridLayout;

  private AppwidgetClockViewFeatureAnalogClock2StyleBinding(LinearLayout rootView,
      TextView featureTitleTv, GridLayout styleGridLayout) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.styleGridLayout = styleGridLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetClockViewFeatureAnalogClock2StyleBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetClockViewFeatureAnalogClock2StyleBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root stays unattached; with true it is added to parent after
    // inflation, and either way bind runs on that same root.
    View root = inflater.inflate(R.layout.appwidget_clock_view_feature_analog_clock_2_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetClockViewFeatureAnalogClock2StyleBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The title is checked before the grid, so if both are absent the error names
    // feature_title_tv.
    missingId: {
      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.style_grid_layout;
      GridLayout styleGridLayout = rootView.findViewById(id);
      if (styleGridLayout == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a LinearLayout fails
      // with ClassCastException rather than the missing-view error.
      return new AppwidgetClockViewFeatureAnalogClock2StyleBinding((LinearLayout) rootView,
          featureTitleTv, styleGridLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
