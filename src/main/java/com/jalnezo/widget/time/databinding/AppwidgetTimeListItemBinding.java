/*
 * Binds one list item layout: a LinearLayout root holding a title TextView and two day TextViews.
 * inflate creates the row and calls bind. bind resolves the three text views, throws naming the
 * first one missing, and otherwise returns the binding. The root doubles as the timeItemLayout
 * field.
 */
package com.jalnezo.widget.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTimeListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView dayNumTv;

  public final TextView dayTv;

  public final LinearLayout timeItemLayout;

  public final TextView timeTitleTv;

  /**
   * All three views are TextViews, so argument order alone decides which field gets which view; it
   * must match the call in bind.
   */
  private AppwidgetTimeListItemBinding(LinearLayout rootView, TextView dayNumTv,
      TextView dayTv, LinearLayout timeItemLayout,
      TextView timeTitleTv) {
    this.rootView = rootView;
    this.dayNumTv = dayNumTv;
    this.dayTv = dayTv;
    this.timeItemLayout = timeItemLayout;
    this.timeTitleTv = timeTitleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetTimeListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent while not attaching lets the inflater size the row from the parent's layout
   * parameters but still leaves it detached. Attaching requires a non-null parent.
   */
  public static AppwidgetTimeListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_time_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetTimeListItemBinding bind(View rootView) {
    int id;
    missingId: {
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

      // timeItemLayout is the root itself, so it and getRoot return the same object; a
      // non-LinearLayout root throws ClassCastException.
      LinearLayout timeItemLayout = (LinearLayout) rootView;

      id = R.id.time_title_tv;
      TextView timeTitleTv = rootView.findViewById(id);
      if (timeTitleTv == null) {
        break missingId;
      }

      return new AppwidgetTimeListItemBinding((LinearLayout) rootView, dayNumTv, dayTv,
          timeItemLayout, timeTitleTv);
    }
    // Only the first missing ID is reported. For example, with day_tv and time_title_tv both
    // absent, the message names day_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
