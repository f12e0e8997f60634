/*
 * Binds the appwidget_clock_rect layout to eleven public final fields: three TextClock views, four
 * ImageView views, two LinearLayout containers, one TextView, and the RelativeLayout root under
 * the name parentLayout. Both inflate overloads inflate detached, optionally add the root to the
 * given parent, and then delegate to bind. bind looks up the ten children in a fixed order and
 * stops at the first one that is absent, so a layout edit that drops or renames an id surfaces as
 * an exception naming that id.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetClockRectBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; parentLayout points at the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clockBgImg;

  @NonNull
  public final TextClock hour;

  @NonNull
  public final TextClock minute;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView splitPointBottom;

  @NonNull
  public final ImageView splitPointTop;

  @NonNull
  public final LinearLayout timeWrap;

  @NonNull
  public final TextClock week;

  @NonNull
  public final ImageView weekBg;

  @NonNull
  public final TextView weekEn;

  @NonNull
  public final LinearLayout weekWrap;

  private AppwidgetClockRectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clockBgImg, @NonNull TextClock hour, @NonNull TextClock minute,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView splitPointBottom,
      @NonNull ImageView splitPointTop, @NonNull LinearLayout timeWrap, @NonNull TextClock week,
      @NonNull ImageView weekBg, @NonNull TextView weekEn, @NonNull LinearLayout weekWrap) {
    this.rootView = rootView;
    this.clockBgImg = clockBgImg;
    this.hour = hour;
    this.minute = minute;
    this.parentLayout = parentLayout;
    this.splitPointBottom = splitPointBottom;
    this.splitPointTop = splitPointTop;
    this.timeWrap = timeWrap;
    this.week = week;
    this.weekBg = weekBg;
    this.weekEn = weekEn;
    this.weekWrap = weekWrap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetClockRectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetClockRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent, which is what bind needs; the optional attach happens separately.
    View root = inflater.inflate(R.layout.appwidget_clock_rect, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetClockRectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.clock_bg_img;
      ImageView clockBgImg = rootView.findViewById(id);
      if (clockBgImg == null) {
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

      // There is no lookup for this one: the root is cast, so a root that is not a RelativeLayout
      // throws ClassCastException after hour and minute have already been found.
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

      id = R.id.week;
      TextClock week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      id = R.id.week_bg;
      ImageView weekBg = rootView.findViewById(id);
      if (weekBg == null) {
        break missingId;
      }

      id = R.id.week_en;
      TextView weekEn = rootView.findViewById(id);
      if (weekEn == null) {
        break missingId;
      }

      id = R.id.week_wrap;
      LinearLayout weekWrap = rootView.findViewById(id);
      if (weekWrap == null) {
        break missingId;
      }

      // rootView is cast a second time to the same type, so rootView and parentLayout end up as
      // one object.
      return new AppwidgetClockRectBinding((RelativeLayout) rootView, clockBgImg, hour, minute,
          parentLayout, splitPointBottom, splitPointTop, timeWrap, week, weekBg, weekEn, weekWrap);
    }
    // Only reached through a break. id holds the id whose lookup returned null, for example
    // week_en if the eight lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
