/*
 * Binds a LinearLayout-rooted item layout to final fields: three point images, three
 * RelativeLayout wraps, two time texts and three title texts. The counts differ, so only two of
 * the three entries have a time text. inflate reads the layout resource and passes the result to
 * bind; bind checks each ID in turn and builds the instance only when all are present. When one is
 * absent, it throws NullPointerException that names that resource. The root view is stored twice,
 * as the private root and as parentLayout.
 */
package com.jalnezo.widget.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetCalendar2x2Item3Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as parentLayout.
   */
  private final LinearLayout rootView;

  public final ImageView itemPoint1;

  public final ImageView itemPoint2;

  public final ImageView itemPoint3;

  /**
   * The unnumbered wrap is looked up before item_point_wrap1 and item_point_wrap2, and all three
   * must be present.
   */
  public final RelativeLayout itemPointWrap;

  public final RelativeLayout itemPointWrap1;

  public final RelativeLayout itemPointWrap2;

  public final TextView itemTime1;

  public final TextView itemTime2;

  public final TextView itemTitle1;

  public final TextView itemTitle2;

  public final TextView itemTitle3;

  public final LinearLayout parentLayout;

  /**
   * Reached only from bind, once all eleven child lookups have succeeded.
   */
  private AppwidgetCalendar2x2Item3Binding(LinearLayout rootView,
      ImageView itemPoint1, ImageView itemPoint2, ImageView itemPoint3,
      RelativeLayout itemPointWrap, RelativeLayout itemPointWrap1,
      RelativeLayout itemPointWrap2, TextView itemTime1,
      TextView itemTime2, TextView itemTitle1, TextView itemTitle2,
      TextView itemTitle3, LinearLayout parentLayout) {
    this.rootView = rootView;
    this.itemPoint1 = itemPoint1;
    this.itemPoint2 = itemPoint2;
    this.itemPoint3 = itemPoint3;
    this.itemPointWrap = itemPointWrap;
    this.itemPointWrap1 = itemPointWrap1;
    this.itemPointWrap2 = itemPointWrap2;
    this.itemTime1 = itemTime1;
    this.itemTime2 = itemTime2;
    this.itemTitle1 = itemTitle1;
    this.itemTitle2 = itemTitle2;
    this.itemTitle3 = itemTitle3;
    this.parentLayout = parentLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetCalendar2x2Item3Binding inflate(LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static AppwidgetCalendar2x2Item3Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately kept false here so the call returns the inflated root; when a
    // parent is given, it only provides layout params until the manual addView below.
    View root = inflater.inflate(R.layout.appwidget_calendar_2x2_item_3, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; passing null with attachToParent true fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself can match an ID, because findViewById checks the view before its children.
   */
  public static AppwidgetCalendar2x2Item3Binding bind(View rootView) {
    // Updated before every lookup. After a failed check it is the ID that the error reports.
    int id;
    // Leaving this block early means a lookup returned null; falling out of it without returning
    // is only possible through such a break.
    missingId: {
      id = R.id.item_point1;
      ImageView itemPoint1 = rootView.findViewById(id);
      if (itemPoint1 == null) {
        break missingId;
      }

      id = R.id.item_point2;
      ImageView itemPoint2 = rootView.findViewById(id);
      if (itemPoint2 == null) {
        break missingId;
      }

      id = R.id.item_point3;
      ImageView itemPoint3 = rootView.findViewById(id);
      if (itemPoint3 == null) {
        break missingId;
      }

      id = R.id.item_point_wrap;
      RelativeLayout itemPointWrap = rootView.findViewById(id);
      if (itemPointWrap == null) {
        break missingId;
      }

      id = R.id.item_point_wrap1;
      RelativeLayout itemPointWrap1 = rootView.findViewById(id);
      if (itemPointWrap1 == null) {
        break missingId;
      }

      id = R.id.item_point_wrap2;
      RelativeLayout itemPointWrap2 = rootView.findViewById(id);
      if (itemPointWrap2 == null) {
        break missingId;
      }

      id = R.id.item_time1;
      TextView itemTime1 = rootView.findViewById(id);
      if (itemTime1 == null) {
        break missingId;
      }

      id = R.id.item_time2;
      TextView itemTime2 = rootView.findViewById(id);
      if (itemTime2 == null) {
        break missingId;
      }

      id = R.id.item_title1;
      TextView itemTitle1 = rootView.findViewById(id);
      if (itemTitle1 == null) {
        break missingId;
      }

      id = R.id.item_title2;
      TextView itemTitle2 = rootView.findViewById(id);
      if (itemTitle2 == null) {
        break missingId;
      }

      id = R.id.item_title3;
      TextView itemTitle3 = rootView.findViewById(id);
      if (itemTitle3 == null) {
        break missingId;
      }

      // Cast after all lookups, so a wrong root type shows up as ClassCastException only once
      // every child has been found.
      LinearLayout parentLayout = (LinearLayout) rootView;

      return new AppwidgetCalendar2x2Item3Binding((LinearLayout) rootView, itemPoint1, itemPoint2,
          itemPoint3, itemPointWrap, itemPointWrap1, itemPointWrap2, itemTime1, itemTime2,
          itemTitle1, itemTitle2, itemTitle3, parentLayout);
    }
    // getResourceName gives the full name of the missing ID. For example, a layout without
    // item_title3 fails on the last check and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
