/*
 * Binds a layout made of one ImageView and nothing else. Inflation, with or without a parent,
 * always passes through bind, which reuses the root as chipBgImg so both fields point at one view.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class IncludeAppwidgetChipVerticalLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Holds the same ImageView as rootView, since the layout has no separate child for it.
   */
  @NonNull
  public final ImageView chipBgImg;

  private IncludeAppwidgetChipVerticalLayoutBinding(@NonNull ImageView rootView,
      @NonNull ImageView chipBgImg) {
    this.rootView = rootView;
    this.chipBgImg = chipBgImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAppwidgetChipVerticalLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root's layout params are left to
    // whoever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAppwidgetChipVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, with false as its last argument, and parent only shapes
    // layout params. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.include_appwidget_chip_vertical_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAppwidgetChipVerticalLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type causes a ClassCastException here.
    ImageView chipBgImg = (ImageView) rootView;

    return new IncludeAppwidgetChipVerticalLayoutBinding((ImageView) rootView, chipBgImg);
  }
}
