/*
 * Wraps the card layout R.layout.appwidget_usage_stats_card in typed fields: a title and icon, a
 * ListView, an emptyLayout with a tips text, a refresh ImageButton and several frame layouts.
 * inflate loads the tree, and bind looks up ten children by id, then constructs the binding with
 * them and the root. The root doubles as parentLayout.
 */
package com.jalnezo.widget.usage.stats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetUsageStatsCardBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout actionLayout;

  public final ImageView appUsageImg;

  /**
   * Only the ListView itself is bound; this class sets no adapter and touches no rows.
   */
  public final ListView appUsageList;

  public final TextView appUsageTitle;

  public final FrameLayout bgLayout;

  public final FrameLayout dividingLine;

  public final RelativeLayout emptyLayout;

  public final RelativeLayout parentLayout;

  /**
   * Typed as ImageButton here, while the preview binding reads refresh_data_btn as an ImageView;
   * ImageButton extends ImageView, so code shared by both must use ImageView.
   */
  public final ImageButton refreshDataBtn;

  public final ImageView square;

  public final TextView tipsTv;

  private AppwidgetUsageStatsCardBinding(RelativeLayout rootView,
      RelativeLayout actionLayout, ImageView appUsageImg,
      ListView appUsageList, TextView appUsageTitle,
      FrameLayout bgLayout, FrameLayout dividingLine,
      RelativeLayout emptyLayout, RelativeLayout parentLayout,
      ImageButton refreshDataBtn, ImageView square, TextView tipsTv) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.appUsageImg = appUsageImg;
    this.appUsageList = appUsageList;
    this.appUsageTitle = appUsageTitle;
    this.bgLayout = bgLayout;
    this.dividingLine = dividingLine;
    this.emptyLayout = emptyLayout;
    this.parentLayout = parentLayout;
    this.refreshDataBtn = refreshDataBtn;
    this.square = square;
    this.tipsTv = tipsTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetUsageStatsCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetUsageStatsCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Because attach is passed as false, inflate returns the inflated root and never parent, which
    // is what bind expects to receive.
    View root = inflater.inflate(R.layout.appwidget_usage_stats_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow alphabetical order of id names; with square and tips_tv both absent, the
   * exception names square.
   */
  public static AppwidgetUsageStatsCardBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_layout;
      RelativeLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.app_usage_img;
      ImageView appUsageImg = rootView.findViewById(id);
      if (appUsageImg == null) {
        break missingId;
      }

      id = R.id.app_usage_list;
      ListView appUsageList = rootView.findViewById(id);
      if (appUsageList == null) {
        break missingId;
      }

      id = R.id.app_usage_title;
      TextView appUsageTitle = rootView.findViewById(id);
      if (appUsageTitle == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.dividing_line;
      FrameLayout dividingLine = rootView.findViewById(id);
      if (dividingLine == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      RelativeLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      // parentLayout is the root itself, so getRoot and parentLayout return the same object; a
      // root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.refresh_data_btn;
      // findViewById's result is cast to the declared type, so a plain ImageView carrying this id
      // would throw ClassCastException.
      ImageButton refreshDataBtn = rootView.findViewById(id);
      if (refreshDataBtn == null) {
        break missingId;
      }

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

      return new AppwidgetUsageStatsCardBinding((RelativeLayout) rootView, actionLayout,
          appUsageImg, appUsageList, appUsageTitle, bgLayout, dividingLine, emptyLayout,
          parentLayout, refreshDataBtn, square, tipsTv);
    }
    // Reached only through a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
