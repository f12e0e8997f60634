/*
 * Keeps direct references to the views of the appwidget_clock_creative_fix layout so callers avoid
 * repeated lookups. Both inflate overloads build the layout and pass its root to bind. bind finds
 * each required child by id in a fixed order, then builds the instance through the private
 * constructor. A missing child stops bind with an exception naming its id, and rootView and
 * parentLayout end up as the same RelativeLayout.
 */
package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.raccoon.dialogwidget.R;
import com.dalsatec.core.widget.FixImageView;
import com.dalsatec.core.widget.FixTextClock;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetClockCreativeFixBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; whether it is attached anywhere depends on
   * how inflate was called.
   */
  private final RelativeLayout rootView;

  public final ImageView bgImg;

  public final FixTextClock date;

  public final FixTextClock hour;

  public final FixTextClock minute;

  /**
   * Not looked up by id: bind passes the root itself here, so this is the same object as rootView.
   */
  public final RelativeLayout parentLayout;

  public final FixImageView pointBottom;

  public final ImageView pointDash;

  public final FixImageView pointTop;

  public final ImageView shape;

  public final RelativeLayout timeWrap;

  public final LinearLayout wrapPoint;

  /**
   * Private, so instances come only from bind, which has already checked that no view argument is
   * null.
   */
  private AppwidgetClockCreativeFixBinding(RelativeLayout rootView, ImageView bgImg,
      FixTextClock date, FixTextClock hour, FixTextClock minute,
      RelativeLayout parentLayout, FixImageView pointBottom,
      ImageView pointDash, FixImageView pointTop, ImageView shape,
      RelativeLayout timeWrap, LinearLayout wrapPoint) {
    this.rootView = rootView;
    this.bgImg = bgImg;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetClockCreativeFixBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static AppwidgetClockCreativeFixBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent;
    // the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.appwidget_clock_creative_fix, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetClockCreativeFixBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.date;
      FixTextClock date = rootView.findViewById(id);
      if (date == null) {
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

      // The cast throws ClassCastException if the root is not a RelativeLayout, after the first
      // four ids have been found.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.point_bottom;
      FixImageView pointBottom = rootView.findViewById(id);
      if (pointBottom == null) {
        break missingId;
      }

      id = R.id.point_dash;
      ImageView pointDash = rootView.findViewById(id);
      if (pointDash == null) {
        break missingId;
      }

      id = R.id.point_top;
      FixImageView pointTop = rootView.findViewById(id);
      if (pointTop == null) {
        break missingId;
      }

      id = R.id.shape;
      ImageView shape = rootView.findViewById(id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.time_wrap;
      RelativeLayout timeWrap = rootView.findViewById(id);
      if (timeWrap == null) {
        break missingId;
      }

      id = R.id.wrap_point;
      LinearLayout wrapPoint = rootView.findViewById(id);
      if (wrapPoint == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new AppwidgetClockCreativeFixBinding((RelativeLayout) rootView, bgImg, date, hour,
          minute, parentLayout, pointBottom, pointDash, pointTop, shape, timeWrap, wrapPoint);
    }
    // Turns the numeric id into a name of the form package:id/entry, so the message names the
    // first absent view in lookup order even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
