/*
 * Binds the appwidget_clock_view_feature_pre_style layout, a LinearLayout root holding a
 * TableLayout and two TextViews. inflate creates the tree without attaching during inflation,
 * optionally adds it to a parent, then calls bind. bind resolves the three child IDs in turn and
 * throws a NullPointerException naming the first one missing.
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

public final class AppwidgetClockViewFeaturePreStyleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TableLayout clockTableLayout;

  public final TextView featureTitleTv;

  public final TextView timeFormatTableTv;

  private AppwidgetClockViewFeaturePreStyleBinding(LinearLayout rootView,
      TableLayout clockTableLayout, TextView featureTitleTv,
      TextView timeFormatTableTv) {
    this.rootView = rootView;
    this.clockTableLayout = clockTableLayout;
    this.featureTitleTv = featureTitleTv;
    this.timeFormatTableTv = timeFormatTableTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetClockViewFeaturePreStyleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetClockViewFeaturePreStyleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent's layout parameters while
    // leaving the adding step to the check below.
    View root = inflater.inflate(R.layout.appwidget_clock_view_feature_pre_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetClockViewFeaturePreStyleBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run table, title, then format text, so a layout lacking both the table and the title
    // reports clock_table_layout.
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

      id = R.id.time_format_table_tv;
      TextView timeFormatTableTv = rootView.findViewById(id);
      if (timeFormatTableTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException after all
      // three children are found.
      return new AppwidgetClockViewFeaturePreStyleBinding((LinearLayout) rootView,
          clockTableLayout, featureTitleTv, timeFormatTableTv);
    }
    // getResourceName turns the numeric ID of the absent view back into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
