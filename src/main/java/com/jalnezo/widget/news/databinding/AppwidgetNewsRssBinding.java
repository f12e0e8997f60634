/*
 * Wraps the RSS widget layout in nine typed view references, including a ListView, a refresh
 * ImageButton and the feed's title and image views. The inflate overloads load the layout and
 * delegate to bind. bind searches for eight child ids in name order and takes the root as the
 * parent layout. It constructs the holder only when all eight are present. The first missing id is
 * reported through a NullPointerException, so the public fields are never null once an instance
 * exists.
 */
package com.jalnezo.widget.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetNewsRssBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout actionLayout;

  public final FrameLayout bgLayout;

  public final FrameLayout dividingLine;

  /**
   * The list view of the widget; this class only stores the reference and sets no adapter.
   */
  public final ListView list;

  /**
   * The cast root itself, so it and getRoot return the same object.
   */
  public final RelativeLayout parentLayout;

  public final ImageButton refreshDataBtn;

  public final ImageView rssImg;

  public final TextView rssTitle;

  public final ImageView square;

  /**
   * Private; bind calls it only when each lookup has produced a view.
   */
  private AppwidgetNewsRssBinding(RelativeLayout rootView, RelativeLayout actionLayout,
      FrameLayout bgLayout, FrameLayout dividingLine, ListView list, RelativeLayout parentLayout,
      ImageButton refreshDataBtn, ImageView rssImg, TextView rssTitle, ImageView square) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.bgLayout = bgLayout;
    this.dividingLine = dividingLine;
    this.list = list;
    this.parentLayout = parentLayout;
    this.refreshDataBtn = refreshDataBtn;
    this.rssImg = rssImg;
    this.rssTitle = rssTitle;
    this.square = square;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetNewsRssBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetNewsRssBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters only. With false, inflate returns the widget root
    // instead of the parent, and bind depends on that.
    View root = inflater.inflate(R.layout.appwidget_news_rss, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; the one-argument inflate passes null and
      // false and never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetNewsRssBinding bind(View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.action_layout;
      RelativeLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.dividing_line;
      FrameLayout dividingLine = rootView.findViewById(id);
      if (dividingLine == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // Cast before the refresh_data_btn, rss_img, rss_title and square lookups. A root that is
      // not a RelativeLayout throws ClassCastException here, before those ids are checked.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.refresh_data_btn;
      ImageButton refreshDataBtn = rootView.findViewById(id);
      if (refreshDataBtn == null) {
        break missingId;
      }

      id = R.id.rss_img;
      ImageView rssImg = rootView.findViewById(id);
      if (rssImg == null) {
        break missingId;
      }

      id = R.id.rss_title;
      TextView rssTitle = rootView.findViewById(id);
      if (rssTitle == null) {
        break missingId;
      }

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      return new AppwidgetNewsRssBinding((RelativeLayout) rootView, actionLayout, bgLayout,
          dividingLine, list, parentLayout, refreshDataBtn, rssImg, rssTitle, square);
    }
    // getResourceName yields package:type/entry, so a layout missing the refresh button is
    // reported by its refresh_data_btn entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
