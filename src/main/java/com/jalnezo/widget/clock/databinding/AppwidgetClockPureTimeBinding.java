/*
 * Gives typed access to the views of the appwidget_clock_pure_time layout. The inflate overloads
 * build that layout and pass its root to bind, which looks up each required child by id and hands
 * them all to the private constructor. bind can also wrap a tree that was inflated elsewhere. The
 * root must be a RelativeLayout and is exposed twice, through getRoot and through parentLayout.
 */
package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetClockPureTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextClock clockTv;

  @NonNull
  public final ImageView lBImg;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView rTImg;

  @NonNull
  public final TextClock summaryTv;

  private AppwidgetClockPureTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextClock clockTv, @NonNull ImageView lBImg, @NonNull RelativeLayout parentLayout,
      @NonNull ImageView rTImg, @NonNull TextClock summaryTv) {
    this.rootView = rootView;
    this.clockTv = clockTv;
    this.lBImg = lBImg;
    this.parentLayout = parentLayout;
    this.rTImg = rTImg;
    this.summaryTv = summaryTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetClockPureTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetClockPureTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only lets the inflater take layout params from it.
    // Attaching is left to addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.appwidget_clock_pure_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetClockPureTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.clock_tv;
      TextClock clockTv = rootView.findViewById(id);
      if (clockTv == null) {
        break missingId;
      }

      id = R.id.l_b_img;
      ImageView lBImg = rootView.findViewById(id);
      if (lBImg == null) {
        break missingId;
      }

      // This is the root itself, not a child, so parentLayout and rootView are the same object; a
      // root of another type throws ClassCastException here.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.r_t_img;
      ImageView rTImg = rootView.findViewById(id);
      if (rTImg == null) {
        break missingId;
      }

      id = R.id.summary_tv;
      TextClock summaryTv = rootView.findViewById(id);
      if (summaryTv == null) {
        break missingId;
      }

      return new AppwidgetClockPureTimeBinding((RelativeLayout) rootView, clockTv, lBImg,
          parentLayout, rTImg, summaryTv);
    }
    // id still holds the last id tried, so the message names the first absent view, for example
    // summary_tv when the three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
