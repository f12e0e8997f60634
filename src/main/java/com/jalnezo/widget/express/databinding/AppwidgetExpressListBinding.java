/*
 * Binds the express list layout, exposing nine children found by id (a relative layout, two frame
 * layouts, two image views, two image buttons, a ListView and a TextView) plus the root itself as
 * parentLayout. Both inflate overloads share one path: the tree is inflated, then bind resolves
 * each child in a fixed order and either returns an instance with all ten public fields set or
 * throws on the first missing id.
 */
package com.jalnezo.widget.express.databinding;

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

public final class AppwidgetExpressListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout actionLayout;

  public final FrameLayout bgLayout;

  public final FrameLayout dividingLine;

  public final ImageView expressImg;

  public final ImageButton expressItemAddBtn;

  public final ImageButton expressItemRefreshBtn;

  public final ListView expressList;

  public final TextView expressTitle;

  public final RelativeLayout parentLayout;

  public final ImageView square;

  private AppwidgetExpressListBinding(RelativeLayout rootView,
      RelativeLayout actionLayout, FrameLayout bgLayout,
      FrameLayout dividingLine, ImageView expressImg,
      ImageButton expressItemAddBtn, ImageButton expressItemRefreshBtn,
      ListView expressList, TextView expressTitle,
      RelativeLayout parentLayout, ImageView square) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.bgLayout = bgLayout;
    this.dividingLine = dividingLine;
    this.expressImg = expressImg;
    this.expressItemAddBtn = expressItemAddBtn;
    this.expressItemRefreshBtn = expressItemRefreshBtn;
    this.expressList = expressList;
    this.expressTitle = expressTitle;
    this.parentLayout = parentLayout;
    this.square = square;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetExpressListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetExpressListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, but the inflater never
    // attaches, so root is always the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.appwidget_express_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetExpressListBinding bind(View rootView) {
    int id;
    // Lookups run in the order of the fields, each storing its id first; if dividing_line is
    // absent, id still holds R.id.dividing_line when the break exits, the message names it, and
    // the remaining six ids are never searched.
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

      id = R.id.express_img;
      ImageView expressImg = rootView.findViewById(id);
      if (expressImg == null) {
        break missingId;
      }

      id = R.id.express_item_add_btn;
      ImageButton expressItemAddBtn = rootView.findViewById(id);
      if (expressItemAddBtn == null) {
        break missingId;
      }

      id = R.id.express_item_refresh_btn;
      ImageButton expressItemRefreshBtn = rootView.findViewById(id);
      if (expressItemRefreshBtn == null) {
        break missingId;
      }

      id = R.id.express_list;
      // findViewById infers its result type from the variable, so a view with this id but a
      // different class causes a ClassCastException here rather than the missing-id error.
      ListView expressList = rootView.findViewById(id);
      if (expressList == null) {
        break missingId;
      }

      id = R.id.express_title;
      TextView expressTitle = rootView.findViewById(id);
      if (expressTitle == null) {
        break missingId;
      }

      // parentLayout is the root itself, so it and getRoot refer to the same view; the cast sits
      // between lookups, so a root that is not a RelativeLayout fails here after express_title was
      // found.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      return new AppwidgetExpressListBinding((RelativeLayout) rootView, actionLayout, bgLayout,
          dividingLine, expressImg, expressItemAddBtn, expressItemRefreshBtn, expressList,
          expressTitle, parentLayout, square);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
