/*
 * Binds the appwidget_clock_creative layout, exposing a background frame, three TextClocks for
 * date, hour and minute, four ImageViews for the points and the shape, and two LinearLayouts as
 * typed fields. inflate builds the tree and passes the root to bind, which performs ten id lookups
 * in a fixed order and stops at the first one that returns null. Only if all ten succeed does bind
 * call the private constructor, which stores the views unchanged. The root is reused as
 * parentLayout, so that field and getRoot return the same RelativeLayout.
 */
package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetClockCreativeBinding implements ViewBinding {
  /**
   * Backs getRoot; bind supplies the same root object for both this field and parentLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final TextClock date;

  @NonNull
  public final TextClock hour;

  @NonNull
  public final TextClock minute;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView pointBottom;

  @NonNull
  public final ImageView pointDash;

  @NonNull
  public final ImageView pointTop;

  @NonNull
  public final ImageView shape;

  @NonNull
  public final LinearLayout timeWrap;

  @NonNull
  public final LinearLayout wrapPoint;

  private AppwidgetClockCreativeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bgLayout, @NonNull TextClock date, @NonNull TextClock hour,
      @NonNull TextClock minute, @NonNull RelativeLayout parentLayout,
      @NonNull ImageView pointBottom, @NonNull ImageView pointDash, @NonNull ImageView pointTop,
      @NonNull ImageView shape, @NonNull LinearLayout timeWrap, @NonNull LinearLayout wrapPoint) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.date = date;
    this.hour = hour;
    this.minute = minute;
    this.parentLayout = parentLayout;
    this.pointBottom = pointBottom;
    this.pointDash = pointDash;
    this.pointTop = pointTop;
    this.shape = shape;
    this.timeWrap = timeWrap;
    this.wrapPoint = wrapPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetClockCreativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetClockCreativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only lends layout params; when
    // attachToParent is true, addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_clock_creative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetClockCreativeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // First of the ten lookups; if bg_layout is missing, the error names it and no later view is
      // searched.
      id = R.id.bg_layout;
      FrameLayout bgLayout = (FrameLayout) rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.date;
      // A view found under this id that is not a TextClock fails the cast with ClassCastException
      // rather than reaching the missing-id path.
      TextClock date = (TextClock) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // hour and minute are separate TextClocks, so each must be present for the binding to be
      // created.
      id = R.id.hour;
      TextClock hour = (TextClock) rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.minute;
      TextClock minute = (TextClock) rootView.findViewById(id);
      if (minute == null) {
        break missingId;
      }

      // The root is assigned as parentLayout without a search, so this step never breaks out; a
      // root that is not a RelativeLayout fails the cast.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      // The three point images are checked in the order bottom, dash, top, and that order decides
      // which id is reported when several are missing.
      id = R.id.point_bottom;
      ImageView pointBottom = (ImageView) rootView.findViewById(id);
      if (pointBottom == null) {
        break missingId;
      }

      id = R.id.point_dash;
      ImageView pointDash = (ImageView) rootView.findViewById(id);
      if (pointDash == null) {
        break missingId;
      }

      id = R.id.point_top;
      ImageView pointTop = (ImageView) rootView.findViewById(id);
      if (pointTop == null) {
        break missingId;
      }

      // shape is checked after all three point images, so a layout missing point_top and shape
      // reports point_top.
      id = R.id.shape;
      ImageView shape = (ImageView) rootView.findViewById(id);
      if (shape == null) {
        break missingId;
      }

      // Both LinearLayouts are checked last, so they are reported only when every earlier view was
      // found.
      id = R.id.time_wrap;
      LinearLayout timeWrap = (LinearLayout) rootView.findViewById(id);
      if (timeWrap == null) {
        break missingId;
      }

      id = R.id.wrap_point;
      LinearLayout wrapPoint = (LinearLayout) rootView.findViewById(id);
      if (wrapPoint == null) {
        break missingId;
      }

      return new AppwidgetClockCreativeBinding((RelativeLayout) rootView, bgLayout, date, hour,
          minute, parentLayout, pointBottom, pointDash, pointTop, shape, timeWrap, wrapPoint);
    }
    // id holds the lookup that failed; for example, with minute and shape both absent, the break
    // happens at minute and the name ends in id/minute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
