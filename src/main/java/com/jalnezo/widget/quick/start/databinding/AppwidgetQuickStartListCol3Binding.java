/*
 * Binds the views of the appwidget_quick_start_list_col_3 layout to public final fields. It has
 * the same fields and lookup order as the other list column bindings here; only the layout
 * resource differs. inflate builds the view tree and hands it to bind. bind checks each required
 * ID in turn and builds the instance only after all of them are found.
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

public final class AppwidgetQuickStartListCol3Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout bgLayout;

  public final RelativeLayout parentLayout;

  public final FrameLayout quickIconLayout;

  public final GridView quickList;

  public final Button refreshBtn;

  public final ImageView square;

  private AppwidgetQuickStartListCol3Binding(RelativeLayout rootView,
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

  public static AppwidgetQuickStartListCol3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is attached by hand after inflation, so bind always receives the inflated layout root
   * and never the parent.
   */
  public static AppwidgetQuickStartListCol3Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_quick_start_list_col_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetQuickStartListCol3Binding bind(View rootView) {
    int id;
    // A labeled block: any failed lookup breaks out past the constructor call to the error path
    // below, so the object is never built with a null view.
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      // This cast runs only after bg_layout is found, so a root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-ID error.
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

      return new AppwidgetQuickStartListCol3Binding((RelativeLayout) rootView, bgLayout,
          parentLayout, quickIconLayout, quickList, refreshBtn, square);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
