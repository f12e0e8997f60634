/*
 * Binds the appwidget_clock_block layout: a background ImageView, three platform TextClock views
 * for clock, date and week, and the LinearLayout holding the date area. bind looks them up by id
 * in order, reuses the RelativeLayout root as parentLayout, and throws a NullPointerException
 * naming the first id missing. AppwidgetClockBlockPreviewBinding looks up the same five ids in
 * another layout but types the three clocks as FixTextClock.
 */
package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetClockBlockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blockBgImg;

  @NonNull
  public final TextClock clockTv;

  @NonNull
  public final LinearLayout dateAreaLayout;

  @NonNull
  public final TextClock dateTv;

  /**
   * Same view as the root; it is not found by id.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextClock weekTv;

  private AppwidgetClockBlockBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView blockBgImg, @NonNull TextClock clockTv,
      @NonNull LinearLayout dateAreaLayout, @NonNull TextClock dateTv,
      @NonNull RelativeLayout parentLayout, @NonNull TextClock weekTv) {
    this.rootView = rootView;
    this.blockBgImg = blockBgImg;
    this.clockTv = clockTv;
    this.dateAreaLayout = dateAreaLayout;
    this.dateTv = dateTv;
    this.parentLayout = parentLayout;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetClockBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetClockBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching is left to the check below, which fails on
    // a null parent.
    View root = inflater.inflate(R.layout.appwidget_clock_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetClockBlockBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.block_bg_img;
      ImageView blockBgImg = rootView.findViewById(id);
      if (blockBgImg == null) {
        break missingId;
      }

      id = R.id.clock_tv;
      TextClock clockTv = rootView.findViewById(id);
      if (clockTv == null) {
        break missingId;
      }

      id = R.id.date_area_layout;
      LinearLayout dateAreaLayout = rootView.findViewById(id);
      if (dateAreaLayout == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextClock dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      // Taken from the root between the date and week lookups; the cast throws ClassCastException
      // for any other root type.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.week_tv;
      TextClock weekTv = rootView.findViewById(id);
      if (weekTv == null) {
        break missingId;
      }

      return new AppwidgetClockBlockBinding((RelativeLayout) rootView, blockBgImg, clockTv,
          dateAreaLayout, dateTv, parentLayout, weekTv);
    }
    // Only breaks reach here; for a layout lacking week_tv, every other view was found and the
    // message names week_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
