/*
 * Gives typed access to the appwidget_clock_block_preview layout, looked up by the same ids as
 * AppwidgetClockBlockBinding but with its three clocks typed as FixTextClock. bind checks
 * block_bg_img, clock_tv, date_area_layout, date_tv and week_tv in that order and treats the
 * RelativeLayout root as parentLayout. It throws a NullPointerException naming the first absent
 * id. Either inflate overload ends in bind, so both entry points validate the layout the same way.
 */
package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;
import com.dalsatec.core.widget.FixTextClock;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetClockBlockPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blockBgImg;

  /**
   * Typed as FixTextClock, so a view with id clock_tv of another type fails with
   * ClassCastException at its lookup in bind.
   */
  @NonNull
  public final FixTextClock clockTv;

  @NonNull
  public final LinearLayout dateAreaLayout;

  @NonNull
  public final FixTextClock dateTv;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final FixTextClock weekTv;

  private AppwidgetClockBlockPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView blockBgImg, @NonNull FixTextClock clockTv,
      @NonNull LinearLayout dateAreaLayout, @NonNull FixTextClock dateTv,
      @NonNull RelativeLayout parentLayout, @NonNull FixTextClock weekTv) {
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
  public static AppwidgetClockBlockPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetClockBlockPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_clock_block_preview, parent, false);
    if (attachToParent) {
      // Added by hand because the inflater was told not to attach; this requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetClockBlockPreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.block_bg_img;
      ImageView blockBgImg = rootView.findViewById(id);
      if (blockBgImg == null) {
        break missingId;
      }

      id = R.id.clock_tv;
      FixTextClock clockTv = rootView.findViewById(id);
      if (clockTv == null) {
        break missingId;
      }

      id = R.id.date_area_layout;
      LinearLayout dateAreaLayout = rootView.findViewById(id);
      if (dateAreaLayout == null) {
        break missingId;
      }

      id = R.id.date_tv;
      FixTextClock dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      // The root is reused as parentLayout and later passed again as rootView, so both fields
      // point to one view.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.week_tv;
      FixTextClock weekTv = rootView.findViewById(id);
      if (weekTv == null) {
        break missingId;
      }

      return new AppwidgetClockBlockPreviewBinding((RelativeLayout) rootView, blockBgImg, clockTv,
          dateAreaLayout, dateTv, parentLayout, weekTv);
    }
    // For example, if date_area_layout is missing, id holds R.id.date_area_layout, date_tv and
    // week_tv are skipped, and the message names date_area_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
