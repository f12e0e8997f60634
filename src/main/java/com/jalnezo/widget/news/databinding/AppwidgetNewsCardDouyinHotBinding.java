/*
 * Gives typed access to a card layout rooted at a RelativeLayout: actionLayout, bgLayout,
 * dividingLine, emptyLayout with emptyTv, iconImg, a ListView named list, refreshDataBtn, square
 * and titleTv. Both inflate overloads inflate the card and pass it to bind, and bind can also wrap
 * a view inflated elsewhere. bind resolves every field once and throws on the first child it
 * cannot find, so code that holds a binding can use the fields without null checks.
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

public final class AppwidgetNewsCardDouyinHotBinding implements ViewBinding {
  /**
   * Same instance as parentLayout; getRoot exposes it as a RelativeLayout.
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

  private AppwidgetNewsCardDouyinHotBinding(RelativeLayout rootView,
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
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static AppwidgetNewsCardDouyinHotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetNewsCardDouyinHotBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent; the parent, when given, still
    // supplies layout params for the root, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.appwidget_news_card_douyin_hot, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that have no parent must
    // pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is searched in rootView's subtree in the order written, and the first lookup that
   * returns null breaks out with id still set to that view's ID. A view that carries the ID but is
   * of another type throws ClassCastException from its cast instead.
   */
  public static AppwidgetNewsCardDouyinHotBinding bind(View rootView) {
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

      // The root doubles as parentLayout and is cast only after the first seven lookups, so a
      // missing child among them is reported before a non-RelativeLayout root would fail here with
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

      // The second cast of rootView cannot fail, because the same cast already succeeded when
      // parentLayout was assigned.
      return new AppwidgetNewsCardDouyinHotBinding((RelativeLayout) rootView, actionLayout, bgLayout,
          dividingLine, emptyLayout, emptyTv, iconImg, list, parentLayout, refreshDataBtn, square,
          titleTv);
    }
    // id holds the first missing view's ID, and getResourceName renders it as package:type/entry;
    // for example a missing refreshDataBtn gives a message ending in id/refresh_data_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
