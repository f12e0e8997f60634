/*
 * Wraps one Zhihu hot-list row layout in typed view references. Both inflate overloads load the
 * row and delegate to bind. bind checks six child ids in a fixed order, treats the root itself as
 * the parent layout, and constructs the holder only when every lookup succeeds. The first absent
 * child ends bind with a NullPointerException naming its id, so callers can read the public fields
 * without null checks.
 */
package com.jalnezo.widget.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetNewsCardZhihuHotItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView flagImg;

  public final RelativeLayout flagLayout;

  public final TextView flagTv;

  public final TextView hotNumTv;

  public final TextView numTv;

  public final TextView titleTv;

  /**
   * Points to the root view, not a separate child, so it is the same object as getRoot().
   */
  public final RelativeLayout zhihuItemParentLayout;

  /**
   * Reachable only from bind, which calls it only when all six child views were found.
   */
  private AppwidgetNewsCardZhihuHotItemBinding(RelativeLayout rootView, ImageView flagImg,
      RelativeLayout flagLayout, TextView flagTv, TextView hotNumTv, TextView numTv,
      TextView titleTv, RelativeLayout zhihuItemParentLayout) {
    this.rootView = rootView;
    this.flagImg = flagImg;
    this.flagLayout = flagLayout;
    this.flagTv = flagTv;
    this.hotNumTv = hotNumTv;
    this.numTv = numTv;
    this.titleTv = titleTv;
    this.zhihuItemParentLayout = zhihuItemParentLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetNewsCardZhihuHotItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetNewsCardZhihuHotItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater still applies the parent's layout parameters but
    // returns the inflated row itself. The optional attach then happens explicitly below.
    View root = inflater.inflate(R.layout.appwidget_news_card_zhihu_hot_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The single-argument inflate
      // passes null with false, so it skips this call.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetNewsCardZhihuHotItemBinding bind(View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.flag_img;
      ImageView flagImg = rootView.findViewById(id);
      if (flagImg == null) {
        break missingId;
      }

      id = R.id.flag_layout;
      RelativeLayout flagLayout = rootView.findViewById(id);
      if (flagLayout == null) {
        break missingId;
      }

      id = R.id.flag_tv;
      TextView flagTv = rootView.findViewById(id);
      if (flagTv == null) {
        break missingId;
      }

      id = R.id.hot_num_tv;
      TextView hotNumTv = rootView.findViewById(id);
      if (hotNumTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Cast without an instanceof check: a root of any other type throws ClassCastException once
      // every child lookup has passed.
      RelativeLayout zhihuItemParentLayout = (RelativeLayout) rootView;

      return new AppwidgetNewsCardZhihuHotItemBinding((RelativeLayout) rootView, flagImg,
          flagLayout, flagTv, hotNumTv, numTv, titleTv, zhihuItemParentLayout);
    }
    // Turns the numeric id into its package:type/entry name, so the exception message identifies
    // the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
