/*
 * Gives typed access to the RelativeLayout root and the five named children of the
 * appwidget_quick_start_list_col_4 layout. Both inflate overloads lead into bind, which also works
 * on a root inflated elsewhere. The resulting binding keeps no state beyond the view references it
 * stores.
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

public final class AppwidgetQuickStartListCol4Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type from View to
   * RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final FrameLayout bgLayout;

  public final RelativeLayout parentLayout;

  public final FrameLayout quickIconLayout;

  public final GridView quickList;

  public final Button refreshBtn;

  public final ImageView square;

  private AppwidgetQuickStartListCol4Binding(RelativeLayout rootView,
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

  public static AppwidgetQuickStartListCol4Binding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the false flag keeps
    // addView from being reached.
    return inflate(inflater, null, false);
  }

  public static AppwidgetQuickStartListCol4Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_quick_start_list_col_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the IDs in a fixed order: bg_layout, quick_icon_layout, quick_list, refresh_btn,
   * square. The first one that findViewById cannot find under rootView ends the search, and the
   * method throws NullPointerException.
   */
  public static AppwidgetQuickStartListCol4Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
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

      // Reached only when all five lookups return views. rootView goes in twice in effect, once as
      // the root and once as parentLayout.
      return new AppwidgetQuickStartListCol4Binding((RelativeLayout) rootView, bgLayout,
          parentLayout, quickIconLayout, quickList, refreshBtn, square);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
