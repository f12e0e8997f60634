/*
 * Gives typed access to the title text and the FrameLayout wrap of the quadrant feature layout.
 * inflate builds the layout and hands the root to bind. bind looks up both views and fails on the
 * first missing one; after that the holder's fields are fixed.
 */
package com.jalnezo.widget.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the two views of R.layout.appwidget_todo_quadrant_feature. bind throws if
 * either is missing.
 */
public final class AppwidgetTodoQuadrantFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final FrameLayout wrap;

  /**
   * Only bind calls this, so both views are known to exist.
   */
  private AppwidgetTodoQuadrantFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureTitleTv, @NonNull FrameLayout wrap) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.wrap = wrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static AppwidgetTodoQuadrantFeatureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTodoQuadrantFeatureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Adding to it happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.appwidget_todo_quadrant_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetTodoQuadrantFeatureBinding bind(@NonNull View rootView) {
    // Set before each lookup so the message below can name the view that failed.
    int id;
    // The title is checked before the wrap layout, so if both are missing the title's ID is the
    // one reported.
    missingId: {
      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.wrap;
      FrameLayout wrap = rootView.findViewById(id);
      if (wrap == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast fails with ClassCastException.
      return new AppwidgetTodoQuadrantFeatureBinding((LinearLayout) rootView,
          featureTitleTv, wrap);
    }
    // Reached only by break. id still holds the failing lookup, either feature_title_tv or wrap.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException carrying the resource name, rather than returning a binding
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
