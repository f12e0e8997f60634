/*
 * Binds the widget's calendar card layout to typed fields, so callers reach its action area,
 * background, month grid, month buttons, day and event-count labels, empty state and seven weekday
 * labels without repeated lookups. inflate builds the tree from
 * R.layout.appwidget_todo_card_calendar and hands the root to bind. bind resolves each child by id
 * and throws on the first one absent. parentLayout and the private rootView are the same
 * RelativeLayout object.
 */
package com.jalnezo.widget.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTodoCardCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final TextView calendarEventCountTv;

  @NonNull
  public final ImageView calendarEventImg;

  /**
   * The month's day grid, the one GridView in this layout.
   */
  @NonNull
  public final GridView calendarList;

  @NonNull
  public final ImageButton calendarMonthDownBtn;

  @NonNull
  public final ImageButton calendarMonthUpBtn;

  @NonNull
  public final TextView currentDayTv;

  @NonNull
  public final FrameLayout dividingLine;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTv;

  /**
   * Same object as the root view: bind casts rootView rather than looking it up, so this never
   * differs from getRoot().
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView square;

  @NonNull
  public final LinearLayout weekLayout;

  /**
   * First of seven weekday labels, weekTv1 through weekTv7, each a separate field bound in that
   * numeric order.
   */
  @NonNull
  public final TextView weekTv1;

  @NonNull
  public final TextView weekTv2;

  @NonNull
  public final TextView weekTv3;

  @NonNull
  public final TextView weekTv4;

  @NonNull
  public final TextView weekTv5;

  @NonNull
  public final TextView weekTv6;

  @NonNull
  public final TextView weekTv7;

  /**
   * Only stores the references. All checking happens in bind, which is the only caller since the
   * constructor is private.
   */
  private AppwidgetTodoCardCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionLayout, @NonNull FrameLayout bgLayout,
      @NonNull TextView calendarEventCountTv, @NonNull ImageView calendarEventImg,
      @NonNull GridView calendarList, @NonNull ImageButton calendarMonthDownBtn,
      @NonNull ImageButton calendarMonthUpBtn, @NonNull TextView currentDayTv,
      @NonNull FrameLayout dividingLine, @NonNull LinearLayout emptyLayout,
      @NonNull TextView emptyTv, @NonNull RelativeLayout parentLayout, @NonNull ImageView square,
      @NonNull LinearLayout weekLayout, @NonNull TextView weekTv1, @NonNull TextView weekTv2,
      @NonNull TextView weekTv3, @NonNull TextView weekTv4, @NonNull TextView weekTv5,
      @NonNull TextView weekTv6, @NonNull TextView weekTv7) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.bgLayout = bgLayout;
    this.calendarEventCountTv = calendarEventCountTv;
    this.calendarEventImg = calendarEventImg;
    this.calendarList = calendarList;
    this.calendarMonthDownBtn = calendarMonthDownBtn;
    this.calendarMonthUpBtn = calendarMonthUpBtn;
    this.currentDayTv = currentDayTv;
    this.dividingLine = dividingLine;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.parentLayout = parentLayout;
    this.square = square;
    this.weekLayout = weekLayout;
    this.weekTv1 = weekTv1;
    this.weekTv2 = weekTv2;
    this.weekTv3 = weekTv3;
    this.weekTv4 = weekTv4;
    this.weekTv5 = weekTv5;
    this.weekTv6 = weekTv6;
    this.weekTv7 = weekTv7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static AppwidgetTodoCardCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTodoCardCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here so inflate returns this layout's RelativeLayout root, not the
    // parent. When attachToParent is true the root is then added by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.appwidget_todo_card_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate, so it also serves views created elsewhere, as long as their subtree holds
   * these ids and the root is a RelativeLayout.
   */
  @NonNull
  public static AppwidgetTodoCardCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so when a check breaks out, id names the
    // view that was absent. For example, if calendar_list is absent the exception names
    // calendar_list, not an earlier id.
    missingId: {
      id = R.id.action_layout;
      RelativeLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.calendar_event_count_tv;
      TextView calendarEventCountTv = rootView.findViewById(id);
      if (calendarEventCountTv == null) {
        break missingId;
      }

      id = R.id.calendar_event_img;
      ImageView calendarEventImg = rootView.findViewById(id);
      if (calendarEventImg == null) {
        break missingId;
      }

      id = R.id.calendar_list;
      GridView calendarList = rootView.findViewById(id);
      if (calendarList == null) {
        break missingId;
      }

      id = R.id.calendar_month_down_btn;
      ImageButton calendarMonthDownBtn = rootView.findViewById(id);
      if (calendarMonthDownBtn == null) {
        break missingId;
      }

      id = R.id.calendar_month_up_btn;
      ImageButton calendarMonthUpBtn = rootView.findViewById(id);
      if (calendarMonthUpBtn == null) {
        break missingId;
      }

      id = R.id.current_day_tv;
      TextView currentDayTv = rootView.findViewById(id);
      if (currentDayTv == null) {
        break missingId;
      }

      id = R.id.dividing_line;
      FrameLayout dividingLine = rootView.findViewById(id);
      if (dividingLine == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = rootView.findViewById(id);
      if (emptyTv == null) {
        break missingId;
      }

      // The root itself fills parentLayout, so this step does no lookup, no null check and no id
      // update. A root of the wrong type throws ClassCastException here rather than the
      // missing-view error.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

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

      // Reached only when all twenty child lookups succeeded. The constructor receives the views
      // in field declaration order.
      return new AppwidgetTodoCardCalendarBinding((RelativeLayout) rootView, actionLayout, bgLayout,
          calendarEventCountTv, calendarEventImg, calendarList, calendarMonthDownBtn,
          calendarMonthUpBtn, currentDayTv, dividingLine, emptyLayout, emptyTv, parentLayout, square,
          weekLayout, weekTv1, weekTv2, weekTv3, weekTv4, weekTv5, weekTv6, weekTv7);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable. The error is a NullPointerException even though the cause is an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
