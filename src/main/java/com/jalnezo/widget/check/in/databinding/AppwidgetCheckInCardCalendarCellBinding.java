/*
 * Binds the calendar-cell layout, rooted at a RelativeLayout, to typed fields for a day background
 * image, day and lunar text views, a content LinearLayout and a flag image. inflate builds the
 * layout and forwards its root to bind. bind returns an instance only when all five looked-up IDs
 * are present; otherwise it throws with the first one that is absent. parentLayout is the root
 * itself rather than a child that has to be found.
 */
package com.jalnezo.widget.check.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetCheckInCardCalendarCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView calendarDayBgImg;

  @NonNull
  public final TextView calendarDayTv;

  @NonNull
  public final TextView calendarLunarTv;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView todoFlagImg;

  private AppwidgetCheckInCardCalendarCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView calendarDayBgImg, @NonNull TextView calendarDayTv,
      @NonNull TextView calendarLunarTv, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView todoFlagImg) {
    this.rootView = rootView;
    this.calendarDayBgImg = calendarDayBgImg;
    this.calendarDayTv = calendarDayTv;
    this.calendarLunarTv = calendarLunarTv;
    this.contentLayout = contentLayout;
    this.parentLayout = parentLayout;
    this.todoFlagImg = todoFlagImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetCheckInCardCalendarCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetCheckInCardCalendarCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides LayoutParams; addView attaches below, so bind always
    // receives the cell's own root.
    View root = inflater.inflate(R.layout.appwidget_check_in_card_calendar_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetCheckInCardCalendarCellBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor; id then names the lookup that failed.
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

      id = R.id.calendar_lunar_tv;
      TextView calendarLunarTv = rootView.findViewById(id);
      if (calendarLunarTv == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so it cannot trigger the error path; the cast
      // needs a RelativeLayout at the top of the layout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.todo_flag_img;
      ImageView todoFlagImg = rootView.findViewById(id);
      if (todoFlagImg == null) {
        break missingId;
      }

      return new AppwidgetCheckInCardCalendarCellBinding((RelativeLayout) rootView, calendarDayBgImg,
          calendarDayTv, calendarLunarTv, contentLayout, parentLayout, todoFlagImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
