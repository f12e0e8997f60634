/*
 * Wraps the grid-cell layout and keeps direct references to its icon, its name text and its root
 * container, so a cell can be filled without repeated view lookups. Both inflate methods build the
 * view tree from the layout resource and pass it to bind. bind finds each required child by id and
 * returns a binding, or throws an exception that names the first view it could not find.
 */
package com.jalnezo.widget.app.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetAppBoxGridCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIconImg;

  @NonNull
  public final TextView appNameTv;

  /**
   * This is the same object as the root: bind casts the root view instead of looking up a child.
   */
  @NonNull
  public final LinearLayout cellParentLayout;

  private AppwidgetAppBoxGridCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appIconImg, @NonNull TextView appNameTv,
      @NonNull LinearLayout cellParentLayout) {
    this.rootView = rootView;
    this.appIconImg = appIconImg;
    this.appNameTv = appNameTv;
    this.cellParentLayout = cellParentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetAppBoxGridCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static AppwidgetAppBoxGridCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build the root's layout params, so
    // whether the root is attached depends only on attachToParent.
    View root = inflater.inflate(R.layout.appwidget_app_box_grid_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetAppBoxGridCellBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.app_icon_img;
      ImageView appIconImg = rootView.findViewById(id);
      if (appIconImg == null) {
        break missingId;
      }

      id = R.id.app_name_tv;
      TextView appNameTv = rootView.findViewById(id);
      if (appNameTv == null) {
        break missingId;
      }

      LinearLayout cellParentLayout = (LinearLayout) rootView;

      return new AppwidgetAppBoxGridCellBinding((LinearLayout) rootView, appIconImg, appNameTv,
          cellParentLayout);
    }
    // For example, if the icon is found but the name text is not, id still holds R.id.app_name_tv,
    // and the message carries its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
