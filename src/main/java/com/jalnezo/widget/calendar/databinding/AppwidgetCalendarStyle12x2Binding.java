/*
 * Holds typed, final references to the views of the style 1 2x2 calendar layout: a RelativeLayout
 * root, the ImageViews preBtn, curBtn, nextBtn and square, month and extra labels, a seven-label
 * week row and the wrapCalendar container. inflate creates the layout and passes its root to bind,
 * which resolves every child ID and fills the fields through the private constructor. No state is
 * kept between calls, so each bind call repeats every lookup.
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

public final class AppwidgetCalendarStyle12x2Binding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * actionLayout is a RelativeLayout found by ID, unlike parentLayout, which is the root view
   * itself.
   */
  public final RelativeLayout actionLayout;

  public final FrameLayout bgLayout;

  public final ImageView curBtn;

  public final TextView extraTv;

  public final TextView monthTv;

  public final ImageView nextBtn;

  public final RelativeLayout parentLayout;

  public final ImageView preBtn;

  public final ImageView square;

  public final LinearLayout weekLayout;

  /**
   * One field per week_tv_N ID; the seven are distinct views with nothing in this class tying them
   * together.
   */
  public final TextView weekTv1;

  public final TextView weekTv2;

  public final TextView weekTv3;

  public final TextView weekTv4;

  public final TextView weekTv5;

  public final TextView weekTv6;

  public final TextView weekTv7;

  public final FrameLayout wrapCalendar;

  /**
   * Private so that an instance exists only after bind has checked every view, keeping each public
   * field non-null.
   */
  private AppwidgetCalendarStyle12x2Binding(RelativeLayout rootView,
      RelativeLayout actionLayout, FrameLayout bgLayout,
      ImageView curBtn, TextView extraTv, TextView monthTv,
      ImageView nextBtn, RelativeLayout parentLayout, ImageView preBtn,
      ImageView square, LinearLayout weekLayout, TextView weekTv1,
      TextView weekTv2, TextView weekTv3, TextView weekTv4,
      TextView weekTv5, TextView weekTv6, TextView weekTv7,
      FrameLayout wrapCalendar) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.bgLayout = bgLayout;
    this.curBtn = curBtn;
    this.extraTv = extraTv;
    this.monthTv = monthTv;
    this.nextBtn = nextBtn;
    this.parentLayout = parentLayout;
    this.preBtn = preBtn;
    this.square = square;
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

  public static AppwidgetCalendarStyle12x2Binding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static AppwidgetCalendarStyle12x2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root; addView then attaches it when requested,
    // which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.appwidget_calendar_style_1_2x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetCalendarStyle12x2Binding bind(View rootView) {
    // Updated before each lookup so that, after a break, it names the view that failed.
    int id;
    missingId: {
      id = R.id.action_layout;
      // findViewById searches the root and all its descendants and returns the first match, so a
      // required view may sit at any depth.
      RelativeLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.cur_btn;
      ImageView curBtn = rootView.findViewById(id);
      if (curBtn == null) {
        break missingId;
      }

      id = R.id.extra_tv;
      TextView extraTv = rootView.findViewById(id);
      if (extraTv == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthTv = rootView.findViewById(id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.next_btn;
      ImageView nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      // No lookup or null check here: the root is reused as parentLayout, and a root of another
      // type makes this cast throw ClassCastException before any later lookup runs.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.pre_btn;
      ImageView preBtn = rootView.findViewById(id);
      if (preBtn == null) {
        break missingId;
      }

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.week_layout;
      LinearLayout weekLayout = rootView.findViewById(id);
      if (weekLayout == null) {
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

      // Reached only when all seventeen lookups succeeded; the root is cast again and stored as
      // rootView alongside the identical parentLayout.
      return new AppwidgetCalendarStyle12x2Binding((RelativeLayout) rootView, actionLayout, bgLayout,
          curBtn, extraTv, monthTv, nextBtn, parentLayout, preBtn, square, weekLayout, weekTv1,
          weekTv2, weekTv3, weekTv4, weekTv5, weekTv6, weekTv7, wrapCalendar);
    }
    // Turns the failing numeric ID into its package:type/entry resource name for the message, e.g.
    // ending in id/pre_btn when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
