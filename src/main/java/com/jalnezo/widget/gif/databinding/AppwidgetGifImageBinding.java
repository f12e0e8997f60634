/*
 * Holds the views of the GIF image layout: the root FrameLayout, which doubles as parentLayout,
 * the click_layout FrameLayout and the img_view ImageView. inflate creates the tree and hands it
 * to bind, which checks each required id before building the holder.
 */
package com.jalnezo.widget.gif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetGifImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout clickLayout;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final FrameLayout parentLayout;

  private AppwidgetGifImageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clickLayout, @NonNull ImageView imgView,
      @NonNull FrameLayout parentLayout) {
    this.rootView = rootView;
    this.clickLayout = clickLayout;
    this.imgView = imgView;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetGifImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetGifImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.appwidget_gif_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetGifImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, click_layout then img_view; the first missing one breaks out with its
    // id, so only that id is reported.
    missingId: {
      FrameLayout clickLayout = rootView.findViewById(R.id.click_layout);
      if (clickLayout == null) {
        id = R.id.click_layout;
        break missingId;
      }
      ImageView imgView = rootView.findViewById(R.id.img_view);
      if (imgView == null) {
        id = R.id.img_view;
        break missingId;
      }
      // parentLayout is the root itself rather than a lookup by id, so the root must be a
      // FrameLayout or the cast throws.
      FrameLayout parentLayout = (FrameLayout) rootView;

      return new AppwidgetGifImageBinding((FrameLayout) rootView, clickLayout, imgView,
          parentLayout);
    }
    // getResourceName turns the int id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
