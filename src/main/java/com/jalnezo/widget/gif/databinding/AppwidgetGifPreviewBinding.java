/*
 * Wraps the GIF preview layout, whose root LinearLayout is the only view held;
 * GifWidget.createPreview inflates it and shows the root.
 */
package com.jalnezo.widget.gif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetGifPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AppwidgetGifPreviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetGifPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetGifPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent, since the root is added by hand.
    View root = inflater.inflate(R.layout.appwidget_gif_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetGifPreviewBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null root is the only failure bind checks; a root of another
    // type fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AppwidgetGifPreviewBinding((LinearLayout) rootView);
  }
}
