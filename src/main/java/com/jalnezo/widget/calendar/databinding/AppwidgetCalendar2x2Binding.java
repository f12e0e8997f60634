/*
 * Binds the views of layout appwidget_calendar_2x2 to typed fields. Both inflate overloads end in
 * bind. bind looks up each required view by id in a fixed order and throws NullPointerException
 * naming the first id it cannot find. The included item1 view gets its own nested Item3 binding,
 * and parentLayout is the root itself rather than a looked-up child.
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

public final class AppwidgetCalendar2x2Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout bgLayout;

  public final RelativeLayout clickLayout;

  public final FrameLayout container;

  public final TextClock dayOfMonth;

  /**
   * A nested binding over the included item view, so its children are reached through item1 rather
   * than directly.
   */
  public final AppwidgetCalendar2x2Item3Binding item1;

  public final TextView month;

  public final RelativeLayout parentLayout;

  public final ImageView square;

  public final TextClock week;

  private AppwidgetCalendar2x2Binding(RelativeLayout rootView,
      FrameLayout bgLayout, RelativeLayout clickLayout,
      FrameLayout container, TextClock dayOfMonth,
      AppwidgetCalendar2x2Item3Binding item1, TextView month,
      RelativeLayout parentLayout, ImageView square, TextClock week) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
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

  public static AppwidgetCalendar2x2Binding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  public static AppwidgetCalendar2x2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand only when asked. The parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_calendar_2x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetCalendar2x2Binding bind(View rootView) {
    int id;
    // Any null lookup leaves this labelled block early. id still holds the failing view's id,
    // which the error message below names.
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = (FrameLayout) rootView.findViewById(id);
      if (bgLayout == null) {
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
      TextClock dayOfMonth = (TextClock) rootView.findViewById(id);
      if (dayOfMonth == null) {
        break missingId;
      }

      id = R.id.item1;
      View item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }
      // The nested bind runs its own checks and can throw before the remaining lookups here.
      AppwidgetCalendar2x2Item3Binding binding_item1 = AppwidgetCalendar2x2Item3Binding.bind(item1);

      id = R.id.month;
      TextView month = (TextView) rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      // No lookup is needed because the root is itself the parent layout. The cast requires the
      // root to be a RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = (ImageView) rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.week;
      TextClock week = (TextClock) rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      return new AppwidgetCalendar2x2Binding((RelativeLayout) rootView, bgLayout, clickLayout,
          container, dayOfMonth, binding_item1, month, parentLayout, square, week);
    }
    // getResourceName yields the full "package:type/name" form, which makes the exception identify
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
