/*
 * Binds the views of the appwidget_clock_card_fix layout to typed fields, so callers reach the
 * clock, date and week text clocks, the background frame, the date row and the square image
 * without doing their own lookups. The inflate overloads build the view tree and hand its root to
 * bind. bind resolves each child by id once and passes the results to the private constructor. A
 * binding exists only when all six looked-up children are present, and the root doubles as
 * parentLayout, so getRoot and parentLayout return the same RelativeLayout.
 */
package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;
import com.dalsatec.core.widget.FixTextClock;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetClockCardFixBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object here and as parentLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final FixTextClock clockTv;

  @NonNull
  public final LinearLayout dateAreaLayout;

  @NonNull
  public final FixTextClock dateTv;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView square;

  @NonNull
  public final FixTextClock weekTv;

  private AppwidgetClockCardFixBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bgLayout, @NonNull FixTextClock clockTv,
      @NonNull LinearLayout dateAreaLayout, @NonNull FixTextClock dateTv,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView square,
      @NonNull FixTextClock weekTv) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.clockTv = clockTv;
    this.dateAreaLayout = dateAreaLayout;
    this.dateTv = dateTv;
    this.parentLayout = parentLayout;
    this.square = square;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetClockCardFixBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflated root gets no parent-derived
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetClockCardFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False goes to the inflater even when attaching, so parent only supplies layout params here
    // and addView below does the attaching; a true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.appwidget_clock_card_fix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetClockCardFixBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bg_layout;
      // If a view with this id exists but has another class, the cast throws ClassCastException
      // instead of reaching the missing-id path.
      FrameLayout bgLayout = (FrameLayout) rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.clock_tv;
      FixTextClock clockTv = (FixTextClock) rootView.findViewById(id);
      if (clockTv == null) {
        break missingId;
      }

      id = R.id.date_area_layout;
      LinearLayout dateAreaLayout = (LinearLayout) rootView.findViewById(id);
      if (dateAreaLayout == null) {
        break missingId;
      }

      id = R.id.date_tv;
      FixTextClock dateTv = (FixTextClock) rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      // The root is used as parentLayout directly rather than searched for, so this step never
      // breaks out; a root of another class fails the cast.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = (ImageView) rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.week_tv;
      FixTextClock weekTv = (FixTextClock) rootView.findViewById(id);
      if (weekTv == null) {
        break missingId;
      }

      return new AppwidgetClockCardFixBinding((RelativeLayout) rootView, bgLayout, clockTv,
          dateAreaLayout, dateTv, parentLayout, square, weekTv);
    }
    // id still holds the lookup that failed, so the message names the first missing view in the
    // checked order; with date_tv absent, for example, the name ends in id/date_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
