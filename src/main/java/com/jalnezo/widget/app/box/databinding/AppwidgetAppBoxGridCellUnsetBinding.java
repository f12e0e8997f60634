/*
 * Wraps the unset grid-cell layout, whose only bound view is its root container. inflate builds
 * the view tree and hands it to bind. bind does no child lookups, so it fails only when the root
 * is null or is not a LinearLayout.
 */
package com.jalnezo.widget.app.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetAppBoxGridCellUnsetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root.
   */
  @NonNull
  public final LinearLayout parentLayout;

  private AppwidgetAppBoxGridCellUnsetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetAppBoxGridCellUnsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetAppBoxGridCellUnsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. The attachToParent check below decides
    // whether the root is added to it.
    View root = inflater.inflate(R.layout.appwidget_app_box_grid_cell_unset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetAppBoxGridCellUnsetBinding bind(@NonNull View rootView) {
    // A null root has to be rejected here: casting null succeeds, and nothing else in this method
    // would fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other type of view.
    LinearLayout parentLayout = (LinearLayout) rootView;

    return new AppwidgetAppBoxGridCellUnsetBinding((LinearLayout) rootView, parentLayout);
  }
}
