/*
 * Binds the RelativeLayout-rooted 4x2 layout, covering background and event FrameLayouts, a
 * calendar RelativeLayout, a month text, a week strip with its background image, seven week-day
 * texts and a wrapping FrameLayout. One child, item1, is not kept as a plain view but is bound in
 * turn by AppwidgetCalendar4x2Item3Binding.bind, so this binding holds a nested binding. inflate
 * reads the layout and always ends in bind. bind checks each ID in order and throws
 * NullPointerException for the first one that is missing.
 */
package com.jalnezo.widget.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetCalendar4x2Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as parentLayout.
   */
  private final RelativeLayout rootView;

  public final FrameLayout bgLayout;

  public final FrameLayout calendarEventLayout;

  public final RelativeLayout calendarLayout;

  /**
   * A nested binding rather than a view; the view with ID item1 is its input.
   */
  public final AppwidgetCalendar4x2Item3Binding item1;

  public final TextView monthTv;

  public final RelativeLayout parentLayout;

  public final ImageView weekBgLayout;

  public final LinearLayout weekLayout;

  public final TextView weekTv1;

  public final TextView weekTv2;

  public final TextView weekTv3;

  public final TextView weekTv4;

  public final TextView weekTv5;

  public final TextView weekTv6;

  public final TextView weekTv7;

  public final FrameLayout wrapCalendar;

  /**
   * Private; the only caller is bind, after each lookup has passed its null check.
   */
  private AppwidgetCalendar4x2Binding(RelativeLayout rootView,
      FrameLayout bgLayout, FrameLayout calendarEventLayout,
      RelativeLayout calendarLayout, AppwidgetCalendar4x2Item3Binding item1,
      TextView monthTv, RelativeLayout parentLayout,
      ImageView weekBgLayout, LinearLayout weekLayout, TextView weekTv1,
      TextView weekTv2, TextView weekTv3, TextView weekTv4,
      TextView weekTv5, TextView weekTv6, TextView weekTv7,
      FrameLayout wrapCalendar) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.calendarEventLayout = calendarEventLayout;
    this.calendarLayout = calendarLayout;
    this.item1 = item1;
    this.monthTv = monthTv;
    this.parentLayout = parentLayout;
    this.weekBgLayout = weekBgLayout;
    this.weekLayout = weekLayout;
    this.weekTv1 = weekTv1;
    this.weekTv2 = weekTv2;
    this.weekTv3 = weekTv3;
    this.weekTv4 = weekTv4;
    this.weekTv5 = weekTv5;
    this.weekTv6 = weekTv6;
    this.weekTv7 = weekTv7;
    this.wrapCalendar = wrapCalendar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetCalendar4x2Binding inflate(LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  public static AppwidgetCalendar4x2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater. A non-null parent only gives layout params, and
    // attaching happens by hand below so that bind receives the inflated root.
    View root = inflater.inflate(R.layout.appwidget_calendar_4x2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById matches the given view itself as well as anything below it.
   */
  public static AppwidgetCalendar4x2Binding bind(View rootView) {
    // Set just before each lookup, so after a break it holds the ID whose view was absent.
    int id;
    // Any break jumps past the constructor call to the error path at the end.
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.calendar_event_layout;
      FrameLayout calendarEventLayout = rootView.findViewById(id);
      if (calendarEventLayout == null) {
        break missingId;
      }

      id = R.id.calendar_layout;
      RelativeLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.item1;
      // Found as a plain View, since only the nested binding's bind needs its concrete type.
      View item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }
      // Only reached when a view with ID item1 exists. The nested bind runs before the remaining
      // lookups, so anything it throws happens first.
      AppwidgetCalendar4x2Item3Binding binding_item1 = AppwidgetCalendar4x2Item3Binding.bind(item1);

      id = R.id.month_tv;
      TextView monthTv = rootView.findViewById(id);
      if (monthTv == null) {
        break missingId;
      }

      // Cast in the middle of the lookups: a root that is not a RelativeLayout throws
      // ClassCastException here, before the week views are checked.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.week_bg_layout;
      ImageView weekBgLayout = rootView.findViewById(id);
      if (weekBgLayout == null) {
        break missingId;
      }

      id = R.id.week_layout;
      LinearLayout weekLayout = rootView.findViewById(id);
      if (weekLayout == null) {
        break missingId;
      }

      // The seven week-day texts are checked in order 1 to 7, so if both week_tv_3 and week_tv_6
      // were absent only week_tv_3 would be named.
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

      return new AppwidgetCalendar4x2Binding((RelativeLayout) rootView, bgLayout,
          calendarEventLayout, calendarLayout, binding_item1, monthTv, parentLayout, weekBgLayout,
          weekLayout, weekTv1, weekTv2, weekTv3, weekTv4, weekTv5, weekTv6, weekTv7, wrapCalendar);
    }
    // Turns the stored ID into its full resource name, e.g. package:id/wrap_calendar when only the
    // last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
