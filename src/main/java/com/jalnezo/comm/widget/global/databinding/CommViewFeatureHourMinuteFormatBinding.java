/*
 * Wraps the comm_view_feature_hour_minute_format layout: a LinearLayout root with a TableLayout
 * and two TextViews. inflate builds the tree, may add it to a parent, and passes the root to bind.
 * bind looks up the three ids in a fixed order and returns a complete holder, or throws
 * NullPointerException naming the first id that is absent.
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

public final class CommViewFeatureHourMinuteFormatBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * bind only checks that a TableLayout with this id exists; its rows are not looked up here.
   */
  public final TableLayout clockTableLayout;

  public final TextView featureTitleTv;

  public final TextView timeFormatTableTv;

  private CommViewFeatureHourMinuteFormatBinding(LinearLayout rootView,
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

  public static CommViewFeatureHourMinuteFormatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommViewFeatureHourMinuteFormatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the addView below, so the root joins parent at most once;
    // parent is then required to be non-null.
    View root = inflater.inflate(R.layout.comm_view_feature_hour_minute_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommViewFeatureHourMinuteFormatBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The earliest id in the sequence that is missing is the one reported; the later ids are
      // skipped once a lookup fails.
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

      // All three lookups succeeded; a root that is not a LinearLayout would still throw
      // ClassCastException here.
      return new CommViewFeatureHourMinuteFormatBinding((LinearLayout) rootView, clockTableLayout,
          featureTitleTv, timeFormatTableTv);
    }
    // For example, if clock_table_layout is present but neither TextView is, id holds
    // R.id.feature_title_tv and the message ends in id/feature_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
