/*
 * Gives typed access to a layout whose root is a single ImageView. Both inflate overloads end in
 * bind, which casts the root view and stores that one object twice: once as the root and once as
 * chipBgImg.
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

public final class IncludeAppwidgetChipHorizontalLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the same ImageView as rootView, because bind takes it from the root rather than from
   * a child lookup.
   */
  @NonNull
  public final ImageView chipBgImg;

  private IncludeAppwidgetChipHorizontalLayoutBinding(@NonNull ImageView rootView,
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
  public static IncludeAppwidgetChipHorizontalLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAppwidgetChipHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still supplies layout params;
    // attaching is done below instead, and a true flag with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_appwidget_chip_horizontal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAppwidgetChipHorizontalLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an ImageView.
    ImageView chipBgImg = (ImageView) rootView;

    return new IncludeAppwidgetChipHorizontalLayoutBinding((ImageView) rootView, chipBgImg);
  }
}
