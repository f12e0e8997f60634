/*
 * Binds one calendar day cell layout: a background image, day number text, lunar text and a flag
 * image, all under a FrameLayout root. inflate creates the cell from
 * R.layout.appwidget_todo_card_calendar_cell. bind resolves the four children by id and throws on
 * the first absent one.
 */
package com.jalnezo.widget.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTodoCardCalendarCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView calendarDayBgImg;

  @NonNull
  public final TextView calendarDayTv;

  @NonNull
  public final TextView calendarLunarTv;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final ImageView todoFlagImg;

  private AppwidgetTodoCardCalendarCellBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView calendarDayBgImg, @NonNull TextView calendarDayTv,
      @NonNull TextView calendarLunarTv, @NonNull FrameLayout parentLayout,
      @NonNull ImageView todoFlagImg) {
    this.rootView = rootView;
    this.calendarDayBgImg = calendarDayBgImg;
    this.calendarDayTv = calendarDayTv;
    this.calendarLunarTv = calendarLunarTv;
    this.parentLayout = parentLayout;
    this.todoFlagImg = todoFlagImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetTodoCardCalendarCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTodoCardCalendarCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept off during inflation so the cell root, not the parent, is returned to
    // bind. With attachToParent true the cell is appended to a parent that must be non-null.
    View root = inflater.inflate(R.layout.appwidget_todo_card_calendar_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetTodoCardCalendarCellBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception after the block names the view that was
    // not found.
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

      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.todo_flag_img;
      ImageView todoFlagImg = rootView.findViewById(id);
      if (todoFlagImg == null) {
        break missingId;
      }

      // Both rootView and parentLayout receive the same FrameLayout, so getRoot() and parentLayout
      // are interchangeable.
      return new AppwidgetTodoCardCalendarCellBinding((FrameLayout) rootView, calendarDayBgImg,
          calendarDayTv, calendarLunarTv, parentLayout, todoFlagImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
