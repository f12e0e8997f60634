/*
 * Binds the appwidget_clock_feature_hour_minute_format layout, keeping its table layout and title
 * text view. inflate builds the layout and passes its root to bind. bind requires both children
 * and throws, naming the first absent id; otherwise it returns a binding whose fields never
 * change.
 */
package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetClockFeatureHourMinuteFormatBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Only the table itself is bound; its rows and cells have no fields here and need their own
   * lookups.
   */
  public final TableLayout clockTableLayout;

  public final TextView featureTitleTv;

  private AppwidgetClockFeatureHourMinuteFormatBinding(LinearLayout rootView,
      TableLayout clockTableLayout, TextView featureTitleTv) {
    this.rootView = rootView;
    this.clockTableLayout = clockTableLayout;
    this.featureTitleTv = featureTitleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetClockFeatureHourMinuteFormatBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetClockFeatureHourMinuteFormatBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the false argument keeps the inflated root as
    // the return value.
    View root = inflater.inflate(R.layout.appwidget_clock_feature_hour_minute_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetClockFeatureHourMinuteFormatBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clock_table_layout;
      TableLayout clockTableLayout = rootView.findViewById(id);
      if (clockTableLayout == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a LinearLayout or a ClassCastException
      // follows.
      return new AppwidgetClockFeatureHourMinuteFormatBinding((LinearLayout) rootView,
          clockTableLayout, featureTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
