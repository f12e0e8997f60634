/*
 * Binds a FrameLayout-rooted item layout with one entry: a RelativeLayout, a point image inside a
 * RelativeLayout wrap, a time text and a title text. inflate reads the layout resource and always
 * finishes with bind. bind looks up each child by ID in a fixed order and throws
 * NullPointerException that names the first one missing. The root is kept both as the private root
 * and as parentLayout.
 */
package com.jalnezo.widget.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetCalendar4x2Item1Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as parentLayout.
   */
  private final FrameLayout rootView;

  public final RelativeLayout item1Layout;

  public final ImageView itemPoint;

  public final RelativeLayout itemPointWrap;

  public final TextView itemTime1;

  public final TextView itemTitle1;

  public final FrameLayout parentLayout;

  /**
   * Private; only bind calls it, after every child has been found.
   */
  private AppwidgetCalendar4x2Item1Binding(FrameLayout rootView,
      RelativeLayout item1Layout, ImageView itemPoint,
      RelativeLayout itemPointWrap, TextView itemTime1,
      TextView itemTitle1, FrameLayout parentLayout) {
    this.rootView = rootView;
    this.item1Layout = item1Layout;
    this.itemPoint = itemPoint;
    this.itemPointWrap = itemPointWrap;
    this.itemTime1 = itemTime1;
    this.itemTitle1 = itemTitle1;
    this.parentLayout = parentLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AppwidgetCalendar4x2Item1Binding inflate(LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  public static AppwidgetCalendar4x2Item1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the inflated root is returned and bound. A non-null
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.appwidget_calendar_4x2_item_1, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attaching with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also checks the passed view itself, not just its children.
   */
  public static AppwidgetCalendar4x2Item1Binding bind(View rootView) {
    // The ID currently being looked up; after a break it names the missing view.
    int id;
    missingId: {
      // Checked first, so if both item_1_layout and item_point are missing the error names
      // item_1_layout.
      id = R.id.item_1_layout;
      RelativeLayout item1Layout = rootView.findViewById(id);
      if (item1Layout == null) {
        break missingId;
      }

      id = R.id.item_point;
      ImageView itemPoint = rootView.findViewById(id);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.item_point_wrap;
      RelativeLayout itemPointWrap = rootView.findViewById(id);
      if (itemPointWrap == null) {
        break missingId;
      }

      id = R.id.item_time1;
      TextView itemTime1 = rootView.findViewById(id);
      if (itemTime1 == null) {
        break missingId;
      }

      id = R.id.item_title1;
      TextView itemTitle1 = rootView.findViewById(id);
      if (itemTitle1 == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here rather than the
      // missing-view error.
      FrameLayout parentLayout = (FrameLayout) rootView;

      return new AppwidgetCalendar4x2Item1Binding((FrameLayout) rootView, item1Layout, itemPoint,
          itemPointWrap, itemTime1, itemTitle1, parentLayout);
    }
    // For example, a layout lacking item_time1 passes the first three checks and fails on the
    // fourth, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
