/*
 * Provides typed fields for a card layout rooted at a RelativeLayout: actionLayout, bgLayout,
 * dividingLine, emptyLayout, emptyTv, iconImg, a ListView named list, refreshDataBtn, square and
 * titleTv. Either inflate overload inflates the card and then calls bind, and bind also accepts a
 * view inflated elsewhere. bind fills every field in one pass and throws at the first child it
 * cannot find, so a binding it returns holds no null view.
 */
package com.jalnezo.widget.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetNewsCardNew60sBinding implements ViewBinding {
  /**
   * Same instance as parentLayout, returned by getRoot as a RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout actionLayout;

  public final FrameLayout bgLayout;

  public final FrameLayout dividingLine;

  public final LinearLayout emptyLayout;

  public final TextView emptyTv;

  public final ImageView iconImg;

  public final ListView list;

  public final RelativeLayout parentLayout;

  public final ImageButton refreshDataBtn;

  public final ImageView square;

  public final TextView titleTv;

  private AppwidgetNewsCardNew60sBinding(RelativeLayout rootView,
      RelativeLayout actionLayout, FrameLayout bgLayout,
      FrameLayout dividingLine, LinearLayout emptyLayout,
      TextView emptyTv, ImageView iconImg, ListView list,
      RelativeLayout parentLayout, ImageButton refreshDataBtn,
      ImageView square, TextView titleTv) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.bgLayout = bgLayout;
    this.dividingLine = dividingLine;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.iconImg = iconImg;
    this.list = list;
    this.parentLayout = parentLayout;
    this.refreshDataBtn = refreshDataBtn;
    this.square = square;
    this.titleTv = titleTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root receives no container layout params and stays detached.
   */
  public static AppwidgetNewsCardNew60sBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetNewsCardNew60sBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the card root instead of the parent; the
    // parent still supplies layout params, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.appwidget_news_card_new60s, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are found by ID in rootView's subtree in a fixed order, and the first null result
   * jumps past the return with id left at that view's ID. A match of a different type throws
   * ClassCastException from its cast rather than reaching the missing-ID path.
   */
  public static AppwidgetNewsCardNew60sBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.action_layout;
      RelativeLayout actionLayout = (RelativeLayout) rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      FrameLayout bgLayout = (FrameLayout) rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.dividing_line;
      FrameLayout dividingLine = (FrameLayout) rootView.findViewById(id);
      if (dividingLine == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = (LinearLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = (TextView) rootView.findViewById(id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.icon_img;
      ImageView iconImg = (ImageView) rootView.findViewById(id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = (ListView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // parentLayout is the root itself, cast only after the list lookup, so a missing earlier
      // child is reported first; otherwise a non-RelativeLayout root fails here with
      // ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.refresh_data_btn;
      ImageButton refreshDataBtn = (ImageButton) rootView.findViewById(id);
      if (refreshDataBtn == null) {
        break missingId;
      }

      id = R.id.square;
      ImageView square = (ImageView) rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Casting rootView again is safe from ClassCastException at this point, because parentLayout
      // came from the identical cast.
      return new AppwidgetNewsCardNew60sBinding((RelativeLayout) rootView, actionLayout, bgLayout,
          dividingLine, emptyLayout, emptyTv, iconImg, list, parentLayout, refreshDataBtn, square,
          titleTv);
    }
    // getResourceName maps the failing ID to package:type/entry, so a missing emptyTv gives a
    // message ending in id/empty_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
