/*
 * Binds the list widget layout of ten views: nine children found by ID, including a ListView, two
 * ImageButtons and two ImageViews, and the root itself. inflate builds the tree and calls bind.
 * bind checks the nine IDs in turn and throws naming the first absent one; when all are present it
 * returns a binding whose public fields reference the views directly. The RelativeLayout root is
 * also exposed as parentLayout.
 */
package com.jalnezo.widget.time.databinding;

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

public final class AppwidgetTimeListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout actionLayout;

  public final FrameLayout bgLayout;

  public final FrameLayout dividingLine;

  public final RelativeLayout parentLayout;

  public final ImageView square;

  public final ImageView timeImg;

  public final ImageButton timeItemAddBtn;

  public final ImageButton timeItemRefreshBtn;

  public final ListView timeList;

  public final TextView timeTitle;

  /**
   * The parameters are positional and several share a type: two RelativeLayouts, two FrameLayouts,
   * two ImageViews and two ImageButtons. Keep the order in sync with the call in bind, or the add
   * and refresh buttons, for example, would be swapped without any error.
   */
  private AppwidgetTimeListBinding(RelativeLayout rootView,
      RelativeLayout actionLayout, FrameLayout bgLayout,
      FrameLayout dividingLine, RelativeLayout parentLayout,
      ImageView square, ImageView timeImg,
      ImageButton timeItemAddBtn, ImageButton timeItemRefreshBtn,
      ListView timeList, TextView timeTitle) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.bgLayout = bgLayout;
    this.dividingLine = dividingLine;
    this.parentLayout = parentLayout;
    this.square = square;
    this.timeImg = timeImg;
    this.timeItemAddBtn = timeItemAddBtn;
    this.timeItemRefreshBtn = timeItemRefreshBtn;
    this.timeList = timeList;
    this.timeTitle = timeTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the caller receives a free-standing tree.
   */
  public static AppwidgetTimeListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetTimeListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards, so bind sees this layout's own root. A
    // null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.appwidget_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetTimeListBinding bind(View rootView) {
    int id;
    // Order of checks: action_layout, bg_layout, dividing_line, square, time_img, the add button,
    // the refresh button, time_list, time_title. A layout missing both buttons reports only the
    // add button, because the break happens before the refresh lookup.
    missingId: {
      id = R.id.action_layout;
      RelativeLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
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

      // The root is reused instead of searched for, which ties the layout to a RelativeLayout
      // root; any other root type throws ClassCastException here.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.time_img;
      ImageView timeImg = rootView.findViewById(id);
      if (timeImg == null) {
        break missingId;
      }

      id = R.id.time_item_add_btn;
      ImageButton timeItemAddBtn = rootView.findViewById(id);
      if (timeItemAddBtn == null) {
        break missingId;
      }

      id = R.id.time_item_refresh_btn;
      ImageButton timeItemRefreshBtn = rootView.findViewById(id);
      if (timeItemRefreshBtn == null) {
        break missingId;
      }

      id = R.id.time_list;
      ListView timeList = rootView.findViewById(id);
      if (timeList == null) {
        break missingId;
      }

      id = R.id.time_title;
      TextView timeTitle = rootView.findViewById(id);
      if (timeTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so every field of the new binding is
      // non-null.
      return new AppwidgetTimeListBinding((RelativeLayout) rootView, actionLayout, bgLayout,
          dividingLine, parentLayout, square, timeImg, timeItemAddBtn, timeItemRefreshBtn, timeList,
          timeTitle);
    }
    // id still holds the ID whose lookup returned null, and getResourceName gives its name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
