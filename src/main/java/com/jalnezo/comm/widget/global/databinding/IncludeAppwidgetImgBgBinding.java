/*
 * Binds a layout whose root is one ImageView, exposing it as bgImg. The inflate overloads build
 * the view and hand it to bind, which checks for null and casts, so getRoot and bgImg return the
 * same object.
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

public final class IncludeAppwidgetImgBgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same instance as rootView; no child lookup is involved.
   */
  @NonNull
  public final ImageView bgImg;

  private IncludeAppwidgetImgBgBinding(@NonNull ImageView rootView, @NonNull ImageView bgImg) {
    this.rootView = rootView;
    this.bgImg = bgImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAppwidgetImgBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAppwidgetImgBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only supplies layout params. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_appwidget_img_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAppwidgetImgBgBinding bind(@NonNull View rootView) {
    // An explicit check, because the cast below would otherwise let a null root through to the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException when the root is not an ImageView.
    ImageView bgImg = (ImageView) rootView;

    return new IncludeAppwidgetImgBgBinding((ImageView) rootView, bgImg);
  }
}
