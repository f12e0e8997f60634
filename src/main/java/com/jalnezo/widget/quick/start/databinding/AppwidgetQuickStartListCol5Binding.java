/*
 * Binds the appwidget_quick_start_list_col_5 layout: its RelativeLayout root plus a background
 * frame, an icon frame, a GridView, a Button and an ImageView, each found by ID. Every instance is
 * built through bind, which the inflate overloads call and callers can also call directly. As a
 * result, every instance holds non-null views of the declared types.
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

public final class AppwidgetQuickStartListCol5Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout bgLayout;

  public final RelativeLayout parentLayout;

  public final FrameLayout quickIconLayout;

  public final GridView quickList;

  public final Button refreshBtn;

  public final ImageView square;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private AppwidgetQuickStartListCol5Binding(RelativeLayout rootView,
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

  public static AppwidgetQuickStartListCol5Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding, not the parent, even when attachToParent is true. In that case addView
   * appends the root as the parent's last child.
   */
  public static AppwidgetQuickStartListCol5Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_quick_start_list_col_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. findViewById searches it and its descendants, and
   * the casts require it to be a RelativeLayout.
   */
  public static AppwidgetQuickStartListCol5Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      // Example: binding a view tree that has no bg_layout stops here with id still set to
      // R.id.bg_layout. The exception then names that resource, and no later lookups run.
      if (bgLayout == null) {
        break missingId;
      }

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

      return new AppwidgetQuickStartListCol5Binding((RelativeLayout) rootView, bgLayout,
          parentLayout, quickIconLayout, quickList, refreshBtn, square);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
