/*
 * Binds the views of one history list row into typed fields, in the same way as the outer widget
 * binding. bind looks up seven child views in a fixed order and reuses the root itself as
 * itemParentLayout. The first lookup that returns null aborts the bind with a NullPointerException
 * naming that view's resource. The outer binding also calls bind to wrap its included "empty"
 * view, so this class serves both list rows and that placeholder.
 */
package com.jalnezo.widget.today.on.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTodayOnHistoryItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView historyDateTv;

  public final ImageView historyIconImg;

  public final LinearLayout historyIconLayout;

  public final TextView historyTitle;

  /**
   * Set to the same object as rootView; it is not looked up by id.
   */
  public final LinearLayout itemParentLayout;

  public final ImageView lineEndImg;

  public final ImageView lineStartImg;

  public final ImageView roundImg;

  private AppwidgetTodayOnHistoryItemBinding(LinearLayout rootView,
      TextView historyDateTv, ImageView historyIconImg,
      LinearLayout historyIconLayout, TextView historyTitle,
      LinearLayout itemParentLayout, ImageView lineEndImg,
      ImageView lineStartImg, ImageView roundImg) {
    this.rootView = rootView;
    this.historyDateTv = historyDateTv;
    this.historyIconImg = historyIconImg;
    this.historyIconLayout = historyIconLayout;
    this.historyTitle = historyTitle;
    this.itemParentLayout = itemParentLayout;
    this.lineEndImg = lineEndImg;
    this.lineStartImg = lineStartImg;
    this.roundImg = roundImg;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetTodayOnHistoryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the view is added by hand after the
   * unattached inflate.
   */
  public static AppwidgetTodayOnHistoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_today_on_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetTodayOnHistoryItemBinding bind(View rootView) {
    int id;
    // Labeled block: the success path returns from inside it, and every break falls through to the
    // exception below with id still holding the view that failed.
    missingId: {
      id = R.id.history_date_tv;
      TextView historyDateTv = (TextView) rootView.findViewById(id);
      if (historyDateTv == null) {
        break missingId;
      }

      id = R.id.history_icon_img;
      ImageView historyIconImg = (ImageView) rootView.findViewById(id);
      if (historyIconImg == null) {
        break missingId;
      }

      id = R.id.history_icon_layout;
      LinearLayout historyIconLayout = (LinearLayout) rootView.findViewById(id);
      if (historyIconLayout == null) {
        break missingId;
      }

      id = R.id.history_title;
      TextView historyTitle = (TextView) rootView.findViewById(id);
      if (historyTitle == null) {
        break missingId;
      }

      // No lookup happens here, so id still names history_title; a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      LinearLayout itemParentLayout = (LinearLayout) rootView;

      id = R.id.line_end_img;
      ImageView lineEndImg = (ImageView) rootView.findViewById(id);
      if (lineEndImg == null) {
        break missingId;
      }

      id = R.id.line_start_img;
      ImageView lineStartImg = (ImageView) rootView.findViewById(id);
      if (lineStartImg == null) {
        break missingId;
      }

      id = R.id.round_img;
      ImageView roundImg = (ImageView) rootView.findViewById(id);
      if (roundImg == null) {
        break missingId;
      }

      return new AppwidgetTodayOnHistoryItemBinding((LinearLayout) rootView, historyDateTv,
          historyIconImg, historyIconLayout, historyTitle, itemParentLayout, lineEndImg, lineStartImg,
          roundImg);
    }
    // The message names exactly one view, the first missing one in check order; for example, if
    // both line_end_img and round_img are absent, only line_end_img is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
