/*
 * Wraps the countdown widget layout so callers reach its seven views through typed fields instead
 * of repeated lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * finds each required child by ID, throws on the first one that is absent, and otherwise hands
 * every view to the private constructor. The root must be a RelativeLayout, and it is kept both as
 * the private root and as the public parentLayout field, so both refer to one object.
 */
package com.jalnezo.widget.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTimeCountdown6Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout bgLayout;

  public final TextView dayNumTv;

  public final TextView dayTv;

  public final RelativeLayout parentLayout;

  public final ImageView shape;

  public final TextView timeDetailTv;

  public final TextView timeNameTv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of these fields is
   * ever null. shape is the only ImageView, but three parameters are TextViews, so swapping them
   * would compile and bind the wrong text.
   */
  private AppwidgetTimeCountdown6Binding(RelativeLayout rootView,
      FrameLayout bgLayout, TextView dayNumTv, TextView dayTv,
      RelativeLayout parentLayout, ImageView shape,
      TextView timeDetailTv, TextView timeNameTv) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.dayNumTv = dayNumTv;
    this.dayTv = dayTv;
    this.parentLayout = parentLayout;
    this.shape = shape;
    this.timeDetailTv = timeDetailTv;
    this.timeNameTv = timeNameTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetTimeCountdown6Binding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied and the returned root is
    // left detached.
    return inflate(inflater, null, false);
  }

  public static AppwidgetTimeCountdown6Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view separately makes the returned root always the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.appwidget_time_countdown_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetTimeCountdown6Binding bind(View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id naming the first
    // view not found, and later views are not checked.
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.day_num_tv;
      TextView dayNumTv = rootView.findViewById(id);
      if (dayNumTv == null) {
        break missingId;
      }

      id = R.id.day_tv;
      TextView dayTv = rootView.findViewById(id);
      if (dayTv == null) {
        break missingId;
      }

      // parentLayout needs no lookup because it is the root itself; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.shape;
      ImageView shape = rootView.findViewById(id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.time_detail_tv;
      TextView timeDetailTv = rootView.findViewById(id);
      if (timeDetailTv == null) {
        break missingId;
      }

      id = R.id.time_name_tv;
      TextView timeNameTv = rootView.findViewById(id);
      if (timeNameTv == null) {
        break missingId;
      }

      return new AppwidgetTimeCountdown6Binding((RelativeLayout) rootView, bgLayout, dayNumTv,
          dayTv, parentLayout, shape, timeDetailTv, timeNameTv);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name, so a layout lacking shape reports the shape ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
