/*
 * Binds one day cell of the style 1 2x2 calendar: a FrameLayout root holding a background image, a
 * day label and a lunar label. It follows the same inflate-then-bind path as the whole-layout
 * bindings, throwing a NullPointerException that names the first missing ID.
 */
package com.jalnezo.widget.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetCalendarStyle12x2CellBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView calendarDayBgImg;

  public final TextView calendarDayTv;

  public final TextView lunarTv;

  /**
   * The same object as rootView, kept as a second public field.
   */
  public final FrameLayout parentLayout;

  private AppwidgetCalendarStyle12x2CellBinding(FrameLayout rootView,
      ImageView calendarDayBgImg, TextView calendarDayTv,
      TextView lunarTv, FrameLayout parentLayout) {
    this.rootView = rootView;
    this.calendarDayBgImg = calendarDayBgImg;
    this.calendarDayTv = calendarDayTv;
    this.lunarTv = lunarTv;
    this.parentLayout = parentLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AppwidgetCalendarStyle12x2CellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetCalendarStyle12x2CellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Each call inflates a fresh cell tree, so one binding instance belongs to exactly one cell
    // view.
    View root = inflater.inflate(R.layout.appwidget_calendar_style_1_2x2_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetCalendarStyle12x2CellBinding bind(View rootView) {
    int id;
    // Lookups run in the order calendar_day_bg_img, calendar_day_tv, lunar_tv; a cell missing both
    // text views reports calendar_day_tv only.
    missingId: {
      id = R.id.calendar_day_bg_img;
      ImageView calendarDayBgImg = rootView.findViewById(id);
      if (calendarDayBgImg == null) {
        break missingId;
      }

      id = R.id.calendar_day_tv;
      TextView calendarDayTv = rootView.findViewById(id);
      if (calendarDayTv == null) {
        break missingId;
      }

      id = R.id.lunar_tv;
      TextView lunarTv = rootView.findViewById(id);
      if (lunarTv == null) {
        break missingId;
      }

      // The cell root must be a FrameLayout, or this cast throws ClassCastException.
      FrameLayout parentLayout = (FrameLayout) rootView;

      return new AppwidgetCalendarStyle12x2CellBinding((FrameLayout) rootView, calendarDayBgImg,
          calendarDayTv, lunarTv, parentLayout);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
