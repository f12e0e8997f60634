/*
 * Binds the appwidget_clock_month layout, keeping its TextClocks for day of month, hour and
 * minute, the monthEn text view, split-point and background images, and wrapper layouts. inflate
 * creates the layout and passes its root to bind, which looks up ten children by id in a fixed
 * order. bind throws naming the first absent child; otherwise it returns an instance with every
 * field set once. parentLayout is the root itself, not a child.
 */
package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetClockMonthBinding implements ViewBinding {
  /**
   * Returned by getRoot and also passed as parentLayout, so both names refer to one
   * RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final ImageView clockBgImg;

  public final TextClock dayOfMonth;

  public final TextClock hour;

  public final TextClock minute;

  public final TextView monthEn;

  public final RelativeLayout parentLayout;

  public final ImageView splitPointBottom;

  public final ImageView splitPointTop;

  /**
   * A LinearLayout here, whereas time_wrap in the creative layout is a RelativeLayout; code shared
   * between the two must not assume one type.
   */
  public final LinearLayout timeWrap;

  public final ImageView weekBg;

  public final LinearLayout weekWrap;

  private AppwidgetClockMonthBinding(RelativeLayout rootView,
      ImageView clockBgImg, TextClock dayOfMonth, TextClock hour,
      TextClock minute, TextView monthEn, RelativeLayout parentLayout,
      ImageView splitPointBottom, ImageView splitPointTop,
      LinearLayout timeWrap, ImageView weekBg, LinearLayout weekWrap) {
    this.rootView = rootView;
    this.clockBgImg = clockBgImg;
    this.dayOfMonth = dayOfMonth;
    this.hour = hour;
    this.minute = minute;
    this.monthEn = monthEn;
    this.parentLayout = parentLayout;
    this.splitPointBottom = splitPointBottom;
    this.splitPointTop = splitPointTop;
    this.timeWrap = timeWrap;
    this.weekBg = weekBg;
    this.weekWrap = weekWrap;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetClockMonthBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root is not attached and its layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  public static AppwidgetClockMonthBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value even when a parent is given.
    View root = inflater.inflate(R.layout.appwidget_clock_month, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetClockMonthBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clock_bg_img;
      ImageView clockBgImg = rootView.findViewById(id);
      if (clockBgImg == null) {
        break missingId;
      }

      id = R.id.day_of_month;
      TextClock dayOfMonth = rootView.findViewById(id);
      if (dayOfMonth == null) {
        break missingId;
      }

      id = R.id.hour;
      TextClock hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.minute;
      TextClock minute = rootView.findViewById(id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.month_en;
      TextView monthEn = rootView.findViewById(id);
      if (monthEn == null) {
        break missingId;
      }

      // Taken from the root without a lookup; the cast throws ClassCastException if the root is
      // not a RelativeLayout, after the first five ids have been found.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.split_point_bottom;
      ImageView splitPointBottom = rootView.findViewById(id);
      if (splitPointBottom == null) {
        break missingId;
      }

      id = R.id.split_point_top;
      ImageView splitPointTop = rootView.findViewById(id);
      if (splitPointTop == null) {
        break missingId;
      }

      id = R.id.time_wrap;
      LinearLayout timeWrap = rootView.findViewById(id);
      if (timeWrap == null) {
        break missingId;
      }

      id = R.id.week_bg;
      ImageView weekBg = rootView.findViewById(id);
      if (weekBg == null) {
        break missingId;
      }

      id = R.id.week_wrap;
      LinearLayout weekWrap = rootView.findViewById(id);
      if (weekWrap == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new AppwidgetClockMonthBinding((RelativeLayout) rootView, clockBgImg, dayOfMonth, hour,
          minute, monthEn, parentLayout, splitPointBottom, splitPointTop, timeWrap, weekBg,
          weekWrap);
    }
    // Example: if month_en and week_bg are both absent, month_en is reported because it is looked
    // up first; the name takes the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
