/*
 * Wraps the comm_view_feature_hour_minute_second_format layout. It looks up the same three ids
 * with the same types as CommViewFeatureHourMinuteFormatBinding but inflates its own layout
 * resource. inflate builds the tree, may add it to a parent, and calls bind. bind returns a holder
 * only when clock_table_layout, feature_title_tv and time_format_table_tv are all found, and
 * otherwise throws NullPointerException for the first id missing.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class CommViewFeatureHourMinuteSecondFormatBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's root to be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final TableLayout clockTableLayout;

  public final TextView featureTitleTv;

  public final TextView timeFormatTableTv;

  private CommViewFeatureHourMinuteSecondFormatBinding(LinearLayout rootView,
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

  public static CommViewFeatureHourMinuteSecondFormatBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommViewFeatureHourMinuteSecondFormatBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.comm_view_feature_hour_minute_second_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommViewFeatureHourMinuteSecondFormatBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The sequence is the same as in the hour-minute binding, so a missing view is reported
      // under the same id name for either layout.
      id = R.id.clock_table_layout;
      TableLayout clockTableLayout = (TableLayout) rootView.findViewById(id);
      if (clockTableLayout == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = (TextView) rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.time_format_table_tv;
      TextView timeFormatTableTv = (TextView) rootView.findViewById(id);
      if (timeFormatTableTv == null) {
        break missingId;
      }

      // Reached only when all three children exist; the fields then stay fixed for the binding's
      // lifetime.
      return new CommViewFeatureHourMinuteSecondFormatBinding((LinearLayout) rootView,
          clockTableLayout, featureTitleTv, timeFormatTableTv);
    }
    // Example: if only time_format_table_tv is absent, id holds that id from the last assignment
    // and the message ends in id/time_format_table_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
