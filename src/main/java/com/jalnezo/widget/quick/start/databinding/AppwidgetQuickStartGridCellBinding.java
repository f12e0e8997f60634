/*
 * Binds one cell of the quick-start grid: an icon image and a name label inside a LinearLayout
 * root. bind casts the root first and then requires both child ids. The returned binding exposes
 * the root twice, as getRoot and as cellParentLayout.
 */
package com.jalnezo.widget.quick.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetQuickStartGridCellBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it straight from the root.
   */
  public final LinearLayout cellParentLayout;

  public final ImageView quickStartItemIconImg;

  public final TextView quickStartItemNameTv;

  private AppwidgetQuickStartGridCellBinding(LinearLayout rootView,
      LinearLayout cellParentLayout, ImageView quickStartItemIconImg,
      TextView quickStartItemNameTv) {
    this.rootView = rootView;
    this.cellParentLayout = cellParentLayout;
    this.quickStartItemIconImg = quickStartItemIconImg;
    this.quickStartItemNameTv = quickStartItemNameTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetQuickStartGridCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetQuickStartGridCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is added by hand after inflating, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.appwidget_quick_start_grid_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetQuickStartGridCellBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast runs before id is set, which definite assignment allows because every break
      // follows an assignment to id; a wrong root type throws ClassCastException here.
      LinearLayout cellParentLayout = (LinearLayout) rootView;

      id = R.id.quick_start_item_icon_img;
      ImageView quickStartItemIconImg = rootView.findViewById(id);
      if (quickStartItemIconImg == null) {
        break missingId;
      }

      id = R.id.quick_start_item_name_tv;
      TextView quickStartItemNameTv = rootView.findViewById(id);
      if (quickStartItemNameTv == null) {
        break missingId;
      }

      return new AppwidgetQuickStartGridCellBinding((LinearLayout) rootView, cellParentLayout,
          quickStartItemIconImg, quickStartItemNameTv);
    }
    // If the name label is missing, id is R.id.quick_start_item_name_tv, and the message shows
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
