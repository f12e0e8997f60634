/*
 * Wraps the grid-preview layout: a background image and a grid container inside a frame root. Both
 * inflate methods build the view tree and pass it to bind. bind looks up the image first and then
 * the grid, and throws with the resource name of the first one that is missing.
 */
package com.jalnezo.widget.app.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetAppBoxGridPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgImg;

  /**
   * The grid container found under R.id.content.
   */
  @NonNull
  public final GridLayout content;

  @NonNull
  public final FrameLayout parentLayout;

  private AppwidgetAppBoxGridPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bgImg, @NonNull GridLayout content, @NonNull FrameLayout parentLayout) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.content = content;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetAppBoxGridPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static AppwidgetAppBoxGridPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_app_box_grid_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetAppBoxGridPreviewBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the failure message after a break names the
    // right view.
    int id;
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.content;
      GridLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      FrameLayout parentLayout = (FrameLayout) rootView;

      return new AppwidgetAppBoxGridPreviewBinding((FrameLayout) rootView, bgImg, content,
          parentLayout);
    }
    // If bg_img is missing, id is still R.id.bg_img when the block is left, and R.id.content is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
