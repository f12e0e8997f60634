/*
 * Wraps the grid layout R.layout.appwidget_usage_stats_grid_col_1 in typed fields: a GridView, an
 * emptyLayout frame, a tips text and two images. inflate creates the tree, and bind requires five
 * children by id and casts the root for both rootView and parentLayout.
 */
package com.jalnezo.widget.usage.stats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetUsageStatsGridCol1Binding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Named appUsageList but typed GridView; the card binding reads the same id app_usage_list as a
   * ListView, so the id maps to different classes per layout.
   */
  public final GridView appUsageList;

  /**
   * A FrameLayout here, while the card binding reads empty_layout as a RelativeLayout.
   */
  public final FrameLayout emptyLayout;

  public final RelativeLayout parentLayout;

  public final ImageView square;

  public final TextView tipsTv;

  public final ImageView usageBgImg;

  private AppwidgetUsageStatsGridCol1Binding(RelativeLayout rootView,
      GridView appUsageList, FrameLayout emptyLayout,
      RelativeLayout parentLayout, ImageView square, TextView tipsTv,
      ImageView usageBgImg) {
    this.rootView = rootView;
    this.appUsageList = appUsageList;
    this.emptyLayout = emptyLayout;
    this.parentLayout = parentLayout;
    this.square = square;
    this.tipsTv = tipsTv;
    this.usageBgImg = usageBgImg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetUsageStatsGridCol1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetUsageStatsGridCol1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach passed as false, the inflated root is returned and then attached by addView only
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_usage_stats_grid_col_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks app_usage_list, empty_layout, square, tips_tv and usage_bg_img in that order; if
   * tips_tv and usage_bg_img are both absent, only tips_tv is reported.
   */
  public static AppwidgetUsageStatsGridCol1Binding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_usage_list;
      GridView appUsageList = rootView.findViewById(id);
      if (appUsageList == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      FrameLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.usage_bg_img;
      ImageView usageBgImg = rootView.findViewById(id);
      if (usageBgImg == null) {
        break missingId;
      }

      // Every view passed here is non-null, since each lookup either succeeded or left the block.
      return new AppwidgetUsageStatsGridCol1Binding((RelativeLayout) rootView, appUsageList,
          emptyLayout, parentLayout, square, tipsTv, usageBgImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
