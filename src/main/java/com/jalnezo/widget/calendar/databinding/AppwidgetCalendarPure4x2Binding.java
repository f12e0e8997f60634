/*
 * Holds typed, final references to the views of the pure 4x2 calendar layout so callers need no
 * lookups of their own. Either inflate method creates the layout and hands its root to bind; bind
 * also works on a tree inflated elsewhere. bind finds each required child by ID, fails on the
 * first one absent, and otherwise builds the instance through the private constructor. The root
 * RelativeLayout is returned by getRoot and is also stored as parentLayout.
 */
package com.jalnezo.widget.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetCalendarPure4x2Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout bgLayout;

  public final ImageView calendarBgImg;

  public final RelativeLayout calendarLayout;

  public final LinearLayout calendarTodayLayout;

  /**
   * dayTc, weekTc and yearMonthTc are TextClock views, which redraw from the system clock
   * themselves rather than through setText calls from here.
   */
  public final TextClock dayTc;

  public final TextView lunarDescribeTv;

  public final RelativeLayout parentLayout;

  public final LinearLayout weekLayout;

  public final TextClock weekTc;

  /**
   * The seven week labels are separate fields, one per week_tv_N ID, not an array, so code that
   * walks the row must name each one.
   */
  public final TextView weekTv1;

  public final TextView weekTv2;

  public final TextView weekTv3;

  public final TextView weekTv4;

  public final TextView weekTv5;

  public final TextView weekTv6;

  public final TextView weekTv7;

  public final FrameLayout wrapCalendar;

  public final TextClock yearMonthTc;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no public field is
   * ever null.
   */
  private AppwidgetCalendarPure4x2Binding(RelativeLayout rootView,
      FrameLayout bgLayout, ImageView calendarBgImg,
      RelativeLayout calendarLayout, LinearLayout calendarTodayLayout,
      TextClock dayTc, TextView lunarDescribeTv,
      RelativeLayout parentLayout, LinearLayout weekLayout,
      TextClock weekTc, TextView weekTv1, TextView weekTv2,
      TextView weekTv3, TextView weekTv4, TextView weekTv5,
      TextView weekTv6, TextView weekTv7, FrameLayout wrapCalendar,
      TextClock yearMonthTc) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.calendarBgImg = calendarBgImg;
    this.calendarLayout = calendarLayout;
    this.calendarTodayLayout = calendarTodayLayout;
    this.dayTc = dayTc;
    this.lunarDescribeTv = lunarDescribeTv;
    this.parentLayout = parentLayout;
    this.weekLayout = weekLayout;
    this.weekTc = weekTc;
    this.weekTv1 = weekTv1;
    this.weekTv2 = weekTv2;
    this.weekTv3 = weekTv3;
    this.weekTv4 = weekTv4;
    this.weekTv5 = weekTv5;
    this.weekTv6 = weekTv6;
    this.weekTv7 = weekTv7;
    this.wrapCalendar = wrapCalendar;
    this.yearMonthTc = yearMonthTc;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to be resolved against, and the
   * view is left unattached.
   */
  public static AppwidgetCalendarPure4x2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetCalendarPure4x2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so that inflate returns the layout's own root rather
    // than parent; attaching is done by addView below. Passing true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.appwidget_calendar_pure_4x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetCalendarPure4x2Binding bind(View rootView) {
    // id always holds the ID currently being looked up, so after a break out of the labeled block
    // the code below can name the missing view.
    int id;
    // Lookups run in alphabetical order of ID name and stop at the first null: if both
    // lunar_describe_tv and week_tc are absent, only lunar_describe_tv is reported.
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.calendar_bg_img;
      ImageView calendarBgImg = rootView.findViewById(id);
      if (calendarBgImg == null) {
        break missingId;
      }

      id = R.id.calendar_layout;
      RelativeLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendar_today_layout;
      LinearLayout calendarTodayLayout = rootView.findViewById(id);
      if (calendarTodayLayout == null) {
        break missingId;
      }

      id = R.id.day_tc;
      TextClock dayTc = rootView.findViewById(id);
      if (dayTc == null) {
        break missingId;
      }

      id = R.id.lunar_describe_tv;
      TextView lunarDescribeTv = rootView.findViewById(id);
      if (lunarDescribeTv == null) {
        break missingId;
      }

      // parentLayout is the root itself, not a child lookup, so it cannot be missing; the cast
      // throws ClassCastException if the bound root is not a RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.week_layout;
      LinearLayout weekLayout = rootView.findViewById(id);
      if (weekLayout == null) {
        break missingId;
      }

      id = R.id.week_tc;
      TextClock weekTc = rootView.findViewById(id);
      if (weekTc == null) {
        break missingId;
      }

      id = R.id.week_tv_1;
      TextView weekTv1 = rootView.findViewById(id);
      if (weekTv1 == null) {
        break missingId;
      }

      id = R.id.week_tv_2;
      TextView weekTv2 = rootView.findViewById(id);
      if (weekTv2 == null) {
        break missingId;
      }

      id = R.id.week_tv_3;
      TextView weekTv3 = rootView.findViewById(id);
      if (weekTv3 == null) {
        break missingId;
      }

      id = R.id.week_tv_4;
      TextView weekTv4 = rootView.findViewById(id);
      if (weekTv4 == null) {
        break missingId;
      }

      id = R.id.week_tv_5;
      TextView weekTv5 = rootView.findViewById(id);
      if (weekTv5 == null) {
        break missingId;
      }

      id = R.id.week_tv_6;
      TextView weekTv6 = rootView.findViewById(id);
      if (weekTv6 == null) {
        break missingId;
      }

      id = R.id.week_tv_7;
      TextView weekTv7 = rootView.findViewById(id);
      if (weekTv7 == null) {
        break missingId;
      }

      id = R.id.wrap_calendar;
      FrameLayout wrapCalendar = rootView.findViewById(id);
      if (wrapCalendar == null) {
        break missingId;
      }

      id = R.id.year_month_tc;
      TextClock yearMonthTc = rootView.findViewById(id);
      if (yearMonthTc == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for rootView, the same
      // object as parentLayout.
      return new AppwidgetCalendarPure4x2Binding((RelativeLayout) rootView, bgLayout,
          calendarBgImg, calendarLayout, calendarTodayLayout, dayTc, lunarDescribeTv, parentLayout,
          weekLayout, weekTc, weekTv1, weekTv2, weekTv3, weekTv4, weekTv5, weekTv6, weekTv7,
          wrapCalendar, yearMonthTc);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message ends
    // in a readable name such as id/week_tv_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
