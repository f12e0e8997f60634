/*
 * Binds the appwidget_clock_rect_fix layout to typed fields, with the three clock-text views typed
 * as FixTextClock and the background image looked up under bg_img. The inflate overloads produce a
 * detached tree, attach it only on request, and pass the root to bind. bind resolves the ten child
 * ids in the same order as the fields and builds the binding through the private constructor. The
 * root, which must be a RelativeLayout, is reachable through both getRoot and parentLayout.
 */
package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.raccoon.dialogwidget.R;
import com.dalsatec.core.widget.FixTextClock;

public final class AppwidgetClockRectFixBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImg;

  /**
   * Declared as FixTextClock, so the view found under hour must be that class or a subclass of it;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FixTextClock hour;

  @NonNull
  public final FixTextClock minute;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView splitPointBottom;

  @NonNull
  public final ImageView splitPointTop;

  @NonNull
  public final LinearLayout timeWrap;

  @NonNull
  public final FixTextClock week;

  @NonNull
  public final ImageView weekBg;

  @NonNull
  public final TextView weekEn;

  @NonNull
  public final LinearLayout weekWrap;

  private AppwidgetClockRectFixBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgImg,
      @NonNull FixTextClock hour, @NonNull FixTextClock minute,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView splitPointBottom,
      @NonNull ImageView splitPointTop, @NonNull LinearLayout timeWrap,
      @NonNull FixTextClock week, @NonNull ImageView weekBg, @NonNull TextView weekEn,
      @NonNull LinearLayout weekWrap) {
    this.rootView = rootView;
    this.bgImg = bgImg;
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
  public static AppwidgetClockRectFixBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetClockRectFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout params,
    // and the return value stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.appwidget_clock_rect_fix, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. The root is added only after inflation, so it is already a
      // fully built tree when added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetClockRectFixBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.hour;
      FixTextClock hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.minute;
      FixTextClock minute = rootView.findViewById(id);
      if (minute == null) {
        break missingId;
      }

      // parentLayout is the root cast, not a looked-up child, and the cast fails with
      // ClassCastException if the root is another type.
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
      FixTextClock week = rootView.findViewById(id);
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

      // Every required id was found, so every field is non-null, matching its @NonNull annotation.
      return new AppwidgetClockRectFixBinding((RelativeLayout) rootView, bgImg, hour, minute,
          parentLayout, splitPointBottom, splitPointTop, timeWrap, week, weekBg, weekEn, weekWrap);
    }
    // id is the one that failed, for example time_wrap when bg_img, hour, minute and both split
    // points were found. getResourceName turns it into the package:type/name form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
