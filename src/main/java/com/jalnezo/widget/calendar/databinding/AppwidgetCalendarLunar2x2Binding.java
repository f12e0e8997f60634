/*
 * Binds the appwidget_calendar_lunar_2x2 layout. The inflate overloads build the tree and hand it
 * to bind, which finds eight descendant views by ID. It wraps the view with ID item in its own
 * AppwidgetCalendarLunar2x2ItemYijiBinding and passes everything to the private constructor. The
 * root must be a RelativeLayout and is stored twice, as rootView and as parentLayout. Any missing
 * ID ends bind with a NullPointerException naming it.
 */
package com.jalnezo.widget.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetCalendarLunar2x2Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout bgLayout;

  public final FrameLayout container;

  public final RelativeLayout dateLayout;

  public final TextClock dayOfMonth;

  /**
   * Nested binding over the view with ID item; its children are reached through this object, not
   * through fields of this class.
   */
  public final AppwidgetCalendarLunar2x2ItemYijiBinding item;

  public final TextView month;

  /**
   * Same object as getRoot(); bind takes it from a cast of the root rather than from a lookup.
   */
  public final RelativeLayout parentLayout;

  public final ImageView square;

  public final TextView week;

  private AppwidgetCalendarLunar2x2Binding(RelativeLayout rootView,
      FrameLayout bgLayout, FrameLayout container,
      RelativeLayout dateLayout, TextClock dayOfMonth,
      AppwidgetCalendarLunar2x2ItemYijiBinding item, TextView month,
      RelativeLayout parentLayout, ImageView square, TextView week) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.container = container;
    this.dateLayout = dateLayout;
    this.dayOfMonth = dayOfMonth;
    this.item = item;
    this.month = month;
    this.parentLayout = parentLayout;
    this.square = square;
    this.week = week;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetCalendarLunar2x2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetCalendarLunar2x2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root instead of parent. When
    // attachToParent is true, addView does the attaching, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.appwidget_calendar_lunar_2x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetCalendarLunar2x2Binding bind(View rootView) {
    int id;
    // id holds the ID being searched at every step, so a break reports the first missing view in
    // lookup order and skips all later lookups.
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date_layout;
      RelativeLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.day_of_month;
      TextClock dayOfMonth = rootView.findViewById(id);
      if (dayOfMonth == null) {
        break missingId;
      }

      id = R.id.item;
      View item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }
      // The nested bind runs its own checks. If the item view exists but lacks one of its
      // children, that call throws naming the child's ID before month, square and week are looked
      // up here.
      AppwidgetCalendarLunar2x2ItemYijiBinding itemBinding = AppwidgetCalendarLunar2x2ItemYijiBinding.bind(item);

      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a RelativeLayout throws ClassCastException here,
      // after the first five views were already found.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      return new AppwidgetCalendarLunar2x2Binding((RelativeLayout) rootView, bgLayout, container,
          dateLayout, dayOfMonth, itemBinding, month, parentLayout, square, week);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
