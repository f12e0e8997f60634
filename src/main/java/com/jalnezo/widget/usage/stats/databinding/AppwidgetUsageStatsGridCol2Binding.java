/*
 * Gives typed access to the views of the appwidget_usage_stats_grid_col_2 layout. Either inflate
 * method ends in bind, which can also take a root inflated elsewhere. bind finds each child by ID
 * and then either builds one instance holding them all or throws, naming the first ID it could not
 * find. The RelativeLayout root doubles as parentLayout.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetUsageStatsGridCol2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView appUsageList;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView square;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final ImageView usageBgImg;

  private AppwidgetUsageStatsGridCol2Binding(@NonNull RelativeLayout rootView,
      @NonNull GridView appUsageList, @NonNull FrameLayout emptyLayout,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView square, @NonNull TextView tipsTv,
      @NonNull ImageView usageBgImg) {
    this.rootView = rootView;
    this.appUsageList = appUsageList;
    this.emptyLayout = emptyLayout;
    this.parentLayout = parentLayout;
    this.square = square;
    this.tipsTv = tipsTv;
    this.usageBgImg = usageBgImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetUsageStatsGridCol2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetUsageStatsGridCol2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params, and the
    // explicit addView then attaches the root once. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.appwidget_usage_stats_grid_col_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetUsageStatsGridCol2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried, which the
    // code below turns into the error message.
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

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here, before square and the later IDs are checked.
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

      return new AppwidgetUsageStatsGridCol2Binding((RelativeLayout) rootView, appUsageList,
          emptyLayout, parentLayout, square, tipsTv, usageBgImg);
    }
    // Example: with app_usage_list and empty_layout present but square absent, id is R.id.square
    // here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
