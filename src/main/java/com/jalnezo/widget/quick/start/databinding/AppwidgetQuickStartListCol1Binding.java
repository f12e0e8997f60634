/*
 * Binds a single-column quick-start widget layout: a background frame, an icon frame, a GridView
 * of entries, a refresh button and a square image under a RelativeLayout root. bind checks five
 * ids in a fixed order, takes the root as parentLayout along the way, and builds the binding only
 * after every id is found. Callers therefore get every field non-null or an exception.
 */
package com.jalnezo.widget.quick.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetQuickStartListCol1Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout bgLayout;

  public final RelativeLayout parentLayout;

  public final FrameLayout quickIconLayout;

  /**
   * GridView found by quick_list; bind only locates it and sets no adapter.
   */
  public final GridView quickList;

  /**
   * Required button; a missing refresh_btn aborts bind.
   */
  public final Button refreshBtn;

  public final ImageView square;

  private AppwidgetQuickStartListCol1Binding(RelativeLayout rootView,
      FrameLayout bgLayout, RelativeLayout parentLayout,
      FrameLayout quickIconLayout, GridView quickList,
      Button refreshBtn, ImageView square) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.parentLayout = parentLayout;
    this.quickIconLayout = quickIconLayout;
    this.quickList = quickList;
    this.refreshBtn = refreshBtn;
    this.square = square;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetQuickStartListCol1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetQuickStartListCol1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams; attaching happens below under attachToParent, never
    // inside the inflater.
    View root = inflater.inflate(R.layout.appwidget_quick_start_list_col_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetQuickStartListCol1Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout fails here even
      // after bg_layout was found.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.quick_icon_layout;
      FrameLayout quickIconLayout = rootView.findViewById(id);
      if (quickIconLayout == null) {
        break missingId;
      }

      id = R.id.quick_list;
      GridView quickList = rootView.findViewById(id);
      if (quickList == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      Button refreshBtn = rootView.findViewById(id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      return new AppwidgetQuickStartListCol1Binding((RelativeLayout) rootView, bgLayout,
          parentLayout, quickIconLayout, quickList, refreshBtn, square);
    }
    // With every view but square present, id ends as R.id.square, and the thrown message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
