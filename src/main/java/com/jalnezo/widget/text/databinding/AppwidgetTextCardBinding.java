/*
 * Binds the views of the appwidget_text_card layout to typed fields. inflate creates the layout
 * unattached, adds it to the parent only on request and passes the root to bind, which looks up
 * each required view by id. The fields use the same ids that CardTextWidget addresses when it
 * builds its views.
 */
package com.jalnezo.widget.text.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTextCardBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout bgLayout;

  public final TextView contentTv;

  public final TextView contentTvLeft;

  public final TextView contentTvRight;

  public final RelativeLayout parentLayout;

  public final ImageView square;

  private AppwidgetTextCardBinding(RelativeLayout rootView,
      FrameLayout bgLayout, TextView contentTv,
      TextView contentTvLeft, TextView contentTvRight,
      RelativeLayout parentLayout, ImageView square) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.contentTv = contentTv;
    this.contentTvLeft = contentTvLeft;
    this.contentTvRight = contentTvRight;
    this.parentLayout = parentLayout;
    this.square = square;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetTextCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetTextCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach so the root can be added explicitly afterwards.
    // Passing attachToParent as true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_text_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetTextCardBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so the first null result breaks out with id still holding that
    // view's id. For example, if content_tv_left is absent, the lookups stop there and the message
    // names content_tv_left.
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.content_tv_left;
      TextView contentTvLeft = rootView.findViewById(id);
      if (contentTvLeft == null) {
        break missingId;
      }

      id = R.id.content_tv_right;
      TextView contentTvRight = rootView.findViewById(id);
      if (contentTvRight == null) {
        break missingId;
      }

      // parent_layout is the root itself, so bind needs a RelativeLayout root; any other root
      // fails with a ClassCastException instead of the missing-view exception.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      return new AppwidgetTextCardBinding((RelativeLayout) rootView, bgLayout, contentTv,
          contentTvLeft, contentTvRight, parentLayout, square);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
