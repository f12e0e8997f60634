/*
 * Wraps a view tree inflated from appwidget_app_box_6_col in typed references to a GridView, two
 * FrameLayouts, an ImageView and the root RelativeLayout. Both inflate overloads build the tree
 * and hand it to bind, which also accepts a tree inflated elsewhere. bind finds each child by ID
 * and passes them to the private constructor, so an instance exists only once every reference has
 * been found.
 */
package com.jalnezo.widget.app.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetAppBox6ColBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView appBoxGridView;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final FrameLayout emptyLayout;

  /**
   * Same object as rootView: bind assigns the root here instead of looking it up by ID.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView square;

  private AppwidgetAppBox6ColBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView appBoxGridView, @NonNull FrameLayout bgLayout,
      @NonNull FrameLayout emptyLayout, @NonNull RelativeLayout parentLayout,
      @NonNull ImageView square) {
    this.rootView = rootView;
    this.appBoxGridView = appBoxGridView;
    this.bgLayout = bgLayout;
    this.emptyLayout = emptyLayout;
    this.parentLayout = parentLayout;
    this.square = square;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetAppBox6ColBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetAppBox6ColBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view. The view is added
    // afterwards only when attachToParent is true, and in that case parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.appwidget_app_box_6_col, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetAppBox6ColBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.app_box_grid_view;
      GridView appBoxGridView = rootView.findViewById(id);
      if (appBoxGridView == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      FrameLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      // There is no lookup here, so this step never causes the missing-ID error. A root that is
      // not a RelativeLayout throws ClassCastException instead.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      return new AppwidgetAppBox6ColBinding((RelativeLayout) rootView, appBoxGridView, bgLayout,
          emptyLayout, parentLayout, square);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // renders that ID as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
