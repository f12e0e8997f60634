/*
 * View binding for a layout whose root is a FrameLayout holding a TextView. The inflate overloads
 * inflate the layout resource and hand the root to bind. bind looks up the child by ID and throws
 * if it is absent. The root is exposed twice, as the binding root and as parentLayout.
 */
package com.jalnezo.widget.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetInterestingTermChildCursorBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView cmdCursorTv;

  public final FrameLayout parentLayout;

  private AppwidgetInterestingTermChildCursorBinding(FrameLayout rootView,
      TextView cmdCursorTv, FrameLayout parentLayout) {
    this.rootView = rootView;
    this.cmdCursorTv = cmdCursorTv;
    this.parentLayout = parentLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AppwidgetInterestingTermChildCursorBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetInterestingTermChildCursorBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, and the root is added afterwards
    // only when asked. A null parent is therefore fine with the one-argument overload but fails
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_interesting_term_child_cursor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetInterestingTermChildCursorBinding bind(View rootView) {
    int id;
    // Breaking out of this block means a required view is missing
    missingId: {
      id = R.id.cmd_cursor_tv;
      TextView cmdCursorTv = (TextView) rootView.findViewById(id);
      if (cmdCursorTv == null) {
        break missingId;
      }

      // The root view itself serves as parentLayout, so the cast fails if the layout root is not a
      // FrameLayout.
      FrameLayout parentLayout = (FrameLayout) rootView;

      return new AppwidgetInterestingTermChildCursorBinding((FrameLayout) rootView, cmdCursorTv,
          parentLayout);
    }
    // id still holds the ID that failed the lookup, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
