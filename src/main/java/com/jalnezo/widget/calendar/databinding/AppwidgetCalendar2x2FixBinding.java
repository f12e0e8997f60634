/*
 * Binds layout appwidget_calendar_2x2_fix to typed fields, following the same inflate-then-bind
 * path as the plain 2x2 binding. The differences are a bg_img ImageView where that binding has a
 * background frame, and FixTextClock views for the day and week. bind stops at the first id that
 * is missing, or whose view has the wrong class, and throws with that resource's name. item1 is
 * wrapped in an Item3 binding, and the root doubles as parentLayout.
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
import com.dalsatec.core.widget.FixTextClock;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetCalendar2x2FixBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView bgImg;

  public final RelativeLayout clickLayout;

  public final FrameLayout container;

  /**
   * Day and week use FixTextClock, so the casts in bind fail if the layout holds a plain TextClock
   * there.
   */
  public final FixTextClock dayOfMonth;

  public final AppwidgetCalendar2x2Item3Binding item1;

  public final TextView month;

  public final RelativeLayout parentLayout;

  public final ImageView square;

  public final FixTextClock week;

  private AppwidgetCalendar2x2FixBinding(RelativeLayout rootView, ImageView bgImg,
      RelativeLayout clickLayout, FrameLayout container,
      FixTextClock dayOfMonth, AppwidgetCalendar2x2Item3Binding item1,
      TextView month, RelativeLayout parentLayout, ImageView square,
      FixTextClock week) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.clickLayout = clickLayout;
    this.container = container;
    this.dayOfMonth = dayOfMonth;
    this.item1 = item1;
    this.month = month;
    this.parentLayout = parentLayout;
    this.square = square;
    this.week = week;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetCalendar2x2FixBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the result is never attached.
    return inflate(inflater, null, false);
  }

  public static AppwidgetCalendar2x2FixBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, so this path requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_calendar_2x2_fix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetCalendar2x2FixBinding bind(View rootView) {
    int id;
    // id is updated before every lookup. After a break, it identifies the view that was missing.
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = (ImageView) rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.click_layout;
      RelativeLayout clickLayout = (RelativeLayout) rootView.findViewById(id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.day_of_month;
      FixTextClock dayOfMonth = (FixTextClock) rootView.findViewById(id);
      if (dayOfMonth == null) {
        break missingId;
      }

      id = R.id.item1;
      View item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }
      // Binding the included view may throw on its own missing children before month, square and
      // week are checked.
      AppwidgetCalendar2x2Item3Binding binding_item1 = AppwidgetCalendar2x2Item3Binding.bind(item1);

      id = R.id.month;
      TextView month = (TextView) rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      // The root is reused as parentLayout and must be a RelativeLayout for the cast to hold.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = (ImageView) rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.week;
      FixTextClock week = (FixTextClock) rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      return new AppwidgetCalendar2x2FixBinding((RelativeLayout) rootView, bgImg, clickLayout,
          container, dayOfMonth, binding_item1, month, parentLayout, square, week);
    }
    // Resolves the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
