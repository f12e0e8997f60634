/*
 * Binds item layout appwidget_calendar_2x2_item_1, a row with a point image inside a wrapper, a
 * time text and a title text. inflate inflates the layout and hands the root to bind. bind checks
 * item_point, item_point_wrap, item_time1 and item_title1 in that order and throws
 * NullPointerException naming the first one absent. The root FrameLayout doubles as parentLayout.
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

public final class AppwidgetCalendar2x2Item1Binding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * itemPoint and itemPointWrap are looked up separately, so the layout must give both their own
   * ids.
   */
  public final ImageView itemPoint;

  public final RelativeLayout itemPointWrap;

  public final TextView itemTime1;

  public final TextView itemTitle1;

  public final FrameLayout parentLayout;

  private AppwidgetCalendar2x2Item1Binding(FrameLayout rootView,
      ImageView itemPoint, RelativeLayout itemPointWrap,
      TextView itemTime1, TextView itemTitle1,
      FrameLayout parentLayout) {
    this.rootView = rootView;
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

  public static AppwidgetCalendar2x2Item1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetCalendar2x2Item1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the root is attached only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_calendar_2x2_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetCalendar2x2Item1Binding bind(View rootView) {
    int id;
    // Lookups run in a fixed order, and the first failure stops the rest. If both time and title
    // are missing, only item_time1 is reported.
    missingId: {
      id = R.id.item_point;
      ImageView itemPoint = (ImageView) rootView.findViewById(id);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.item_point_wrap;
      RelativeLayout itemPointWrap = (RelativeLayout) rootView.findViewById(id);
      if (itemPointWrap == null) {
        break missingId;
      }

      id = R.id.item_time1;
      TextView itemTime1 = (TextView) rootView.findViewById(id);
      if (itemTime1 == null) {
        break missingId;
      }

      id = R.id.item_title1;
      TextView itemTitle1 = (TextView) rootView.findViewById(id);
      if (itemTitle1 == null) {
        break missingId;
      }

      // No lookup is made for the parent; the root is cast to FrameLayout and stored twice, as
      // rootView and as parentLayout.
      FrameLayout parentLayout = (FrameLayout) rootView;

      return new AppwidgetCalendar2x2Item1Binding((FrameLayout) rootView, itemPoint, itemPointWrap,
          itemTime1, itemTitle1, parentLayout);
    }
    // The missing id is turned into its resource name so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
