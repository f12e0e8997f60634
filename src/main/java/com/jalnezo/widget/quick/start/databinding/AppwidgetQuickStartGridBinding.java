/*
 * Binds a widget frame made of a background frame, a content frame and a square image inside a
 * RelativeLayout root. inflate hands its tree to bind, which checks the three ids in order and
 * uses the root itself as parentLayout. A missing id throws rather than returning a partial
 * binding.
 */
package com.jalnezo.widget.quick.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetQuickStartGridBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout bgLayout;

  /**
   * Required FrameLayout with id content; bind does not inspect what it contains.
   */
  public final FrameLayout content;

  public final RelativeLayout parentLayout;

  public final ImageView square;

  private AppwidgetQuickStartGridBinding(RelativeLayout rootView,
      FrameLayout bgLayout, FrameLayout content,
      RelativeLayout parentLayout, ImageView square) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.content = content;
    this.parentLayout = parentLayout;
    this.square = square;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetQuickStartGridBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetQuickStartGridBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned bound whether or not it was added to parent.
    View root = inflater.inflate(R.layout.appwidget_quick_start_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetQuickStartGridBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // Set from the root rather than by lookup, so it can never be the missing view reported
      // below.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      return new AppwidgetQuickStartGridBinding((RelativeLayout) rootView, bgLayout, content,
          parentLayout, square);
    }
    // For example, a tree lacking square stops with id equal to R.id.square.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
