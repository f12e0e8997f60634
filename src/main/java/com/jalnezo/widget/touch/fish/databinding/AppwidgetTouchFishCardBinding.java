/*
 * Wraps an inflated card layout whose root is a RelativeLayout and exposes its child views as
 * typed final fields, so callers skip repeated findViewById calls. Both inflate overloads build
 * the tree from R.layout.appwidget_touch_fish_card and pass it to bind. bind either returns a
 * binding with every field filled, or throws, naming the first id it failed to find.
 */
package com.jalnezo.widget.touch.fish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTouchFishCardBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout bgLayout;

  public final TextView countDownTv;

  public final RelativeLayout parentLayout;

  public final ImageView square;

  public final TextView touchFishTextTv;

  /**
   * Private, so bind is the only way to create a binding. bind calls it only after every lookup
   * succeeds, so no field is ever null.
   */
  private AppwidgetTouchFishCardBinding(RelativeLayout rootView,
      FrameLayout bgLayout, TextView countDownTv,
      RelativeLayout parentLayout, ImageView square,
      TextView touchFishTextTv) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.countDownTv = countDownTv;
    this.parentLayout = parentLayout;
    this.square = square;
    this.touchFishTextTv = touchFishTextTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetTouchFishCardBinding inflate(LayoutInflater inflater) {
    // With a null parent the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  public static AppwidgetTouchFishCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.appwidget_touch_fish_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetTouchFishCardBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the resource that
    // was not found. The code after the block turns that id into the name used in the exception
    // message.
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = (FrameLayout) rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.count_down_tv;
      TextView countDownTv = (TextView) rootView.findViewById(id);
      if (countDownTv == null) {
        break missingId;
      }

      // parentLayout is the root itself rather than a lookup, so it can never be missing. If the
      // root is not a RelativeLayout, the cast throws a ClassCastException instead.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = (ImageView) rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.touch_fish_text_tv;
      TextView touchFishTextTv = (TextView) rootView.findViewById(id);
      if (touchFishTextTv == null) {
        break missingId;
      }

      return new AppwidgetTouchFishCardBinding((RelativeLayout) rootView, bgLayout, countDownTv,
          parentLayout, square, touchFishTextTv);
    }
    // getResourceName returns the full "package:type/entry" form, so the message names the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
