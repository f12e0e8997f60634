/*
 * Binds the single-title item layout appwidget_calendar_2x2_item_0. It requires one TextView,
 * item_title1, and reuses the root FrameLayout as parentLayout. inflate leads to bind, which
 * throws NullPointerException with the resource name when the title view is absent.
 */
package com.jalnezo.widget.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetCalendar2x2Item0Binding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView itemTitle1;

  public final FrameLayout parentLayout;

  private AppwidgetCalendar2x2Item0Binding(FrameLayout rootView,
      TextView itemTitle1, FrameLayout parentLayout) {
    this.rootView = rootView;
    this.itemTitle1 = itemTitle1;
    this.parentLayout = parentLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AppwidgetCalendar2x2Item0Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetCalendar2x2Item0Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.appwidget_calendar_2x2_item_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetCalendar2x2Item0Binding bind(View rootView) {
    int id;
    // The title is the only lookup, so it is the only id that can appear in the error.
    missingId: {
      id = R.id.item_title1;
      TextView itemTitle1 = (TextView) rootView.findViewById(id);
      if (itemTitle1 == null) {
        break missingId;
      }

      // The root must be a FrameLayout; parentLayout and rootView are the same object.
      FrameLayout parentLayout = (FrameLayout) rootView;

      return new AppwidgetCalendar2x2Item0Binding((FrameLayout) rootView, itemTitle1, parentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
