/*
 * Holds typed references to the five child views of the appwidget_calendar_holiday_card_child
 * layout, so callers reach them through fields instead of repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind finds each child by ID and calls the private
 * constructor only once all five are found, so no partial binding is ever returned.
 */
package com.jalnezo.widget.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetCalendarHolidayCardChildBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to LinearLayout; a root of another class fails there
   * with ClassCastException.
   */
  private final LinearLayout rootView;

  public final TextView holidayDateTv;

  public final TextView holidayDayNumTailTv;

  public final TextView holidayDayNumTv;

  public final TextView holidayTv;

  public final FrameLayout itemPointLayout;

  private AppwidgetCalendarHolidayCardChildBinding(LinearLayout rootView,
      TextView holidayDateTv, TextView holidayDayNumTailTv,
      TextView holidayDayNumTv, TextView holidayTv,
      FrameLayout itemPointLayout) {
    this.rootView = rootView;
    this.holidayDateTv = holidayDateTv;
    this.holidayDayNumTailTv = holidayDayNumTailTv;
    this.holidayDayNumTv = holidayDayNumTv;
    this.holidayTv = holidayTv;
    this.itemPointLayout = itemPointLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetCalendarHolidayCardChildBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetCalendarHolidayCardChildBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated root rather than
    // parent, while a given parent still supplies layout params. Attaching is done by addView only
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_calendar_holiday_card_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetCalendarHolidayCardChildBinding bind(View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view in this order. For example, if holiday_date_tv and holiday_day_num_tail_tv
    // exist but holiday_day_num_tv does not, the message names holiday_day_num_tv and later IDs
    // are never checked.
    missingId: {
      id = R.id.holiday_date_tv;
      TextView holidayDateTv = rootView.findViewById(id);
      if (holidayDateTv == null) {
        break missingId;
      }

      id = R.id.holiday_day_num_tail_tv;
      TextView holidayDayNumTailTv = rootView.findViewById(id);
      if (holidayDayNumTailTv == null) {
        break missingId;
      }

      id = R.id.holiday_day_num_tv;
      TextView holidayDayNumTv = rootView.findViewById(id);
      if (holidayDayNumTv == null) {
        break missingId;
      }

      id = R.id.holiday_tv;
      TextView holidayTv = rootView.findViewById(id);
      if (holidayTv == null) {
        break missingId;
      }

      id = R.id.item_point_layout;
      FrameLayout itemPointLayout = rootView.findViewById(id);
      if (itemPointLayout == null) {
        break missingId;
      }

      return new AppwidgetCalendarHolidayCardChildBinding((LinearLayout) rootView, holidayDateTv,
          holidayDayNumTailTv, holidayDayNumTv, holidayTv, itemPointLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
