/*
 * Binds one LinearLayout-rooted item layout that holds two numbered sets of views, each a point
 * image, its RelativeLayout wrap, a time text and a title text, and exposes them as final fields.
 * Callers either inflate the layout resource through inflate, which always ends in bind, or hand
 * an existing view to bind. bind looks up each required view by ID and stops at the first one it
 * cannot find, so a returned instance has every field non-null.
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

public final class AppwidgetCalendar2x2Item2Binding implements ViewBinding {
  /**
   * Same object as parentLayout; both are the view that was passed to bind.
   */
  private final LinearLayout rootView;

  public final ImageView itemPoint1;

  public final ImageView itemPoint2;

  public final RelativeLayout itemPointWrap1;

  public final RelativeLayout itemPointWrap2;

  public final TextView itemTime1;

  public final TextView itemTime2;

  public final TextView itemTitle1;

  public final TextView itemTitle2;

  public final LinearLayout parentLayout;

  /**
   * Private, so every instance comes from bind after each view has been checked for null.
   */
  private AppwidgetCalendar2x2Item2Binding(LinearLayout rootView,
      ImageView itemPoint1, ImageView itemPoint2,
      RelativeLayout itemPointWrap1, RelativeLayout itemPointWrap2,
      TextView itemTime1, TextView itemTime2, TextView itemTitle1,
      TextView itemTitle2, LinearLayout parentLayout) {
    this.rootView = rootView;
    this.itemPoint1 = itemPoint1;
    this.itemPoint2 = itemPoint2;
    this.itemPointWrap1 = itemPointWrap1;
    this.itemPointWrap2 = itemPointWrap2;
    this.itemTime1 = itemTime1;
    this.itemTime2 = itemTime2;
    this.itemTitle1 = itemTitle1;
    this.itemTitle2 = itemTitle2;
    this.parentLayout = parentLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetCalendar2x2Item2Binding inflate(LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static AppwidgetCalendar2x2Item2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only supplies layout params, and
    // attaching is done by hand below so that the inflated root, not the parent, is what gets
    // bound.
    View root = inflater.inflate(R.layout.appwidget_calendar_2x2_item_2, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view. findViewById also matches the view itself, not only its descendants.
   */
  public static AppwidgetCalendar2x2Item2Binding bind(View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // A break leaves this block, skips the constructor and reaches the error path below. Lookups
    // run in a fixed order, so only the first absent ID is reported.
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

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      LinearLayout parentLayout = (LinearLayout) rootView;

      return new AppwidgetCalendar2x2Item2Binding((LinearLayout) rootView, itemPoint1, itemPoint2,
          itemPointWrap1, itemPointWrap2, itemTime1, itemTime2, itemTitle1, itemTitle2,
          parentLayout);
    }
    // For example, if item_point1 is found but item_point2 is not, id still equals
    // R.id.item_point2, and the message ends with its full resource name in package:id/item_point2
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
