/*
 * Binds the appwidget_picture_miui_new_image layout. It has the same shape as the other MIUI image
 * binding: a FrameLayout root reused as background, plus click_layout, img_view and
 * random_click_layout. The inflate overloads lead to bind. bind finds the three children in order
 * and stops at the first one that is absent, throwing an exception that names it.
 */
package com.jalnezo.widget.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetPictureMiuiNewImageBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout background;

  public final FrameLayout clickLayout;

  public final ImageView imgView;

  public final FrameLayout randomClickLayout;

  private AppwidgetPictureMiuiNewImageBinding(FrameLayout rootView,
      FrameLayout background, FrameLayout clickLayout,
      ImageView imgView, FrameLayout randomClickLayout) {
    this.rootView = rootView;
    this.background = background;
    this.clickLayout = clickLayout;
    this.imgView = imgView;
    this.randomClickLayout = randomClickLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AppwidgetPictureMiuiNewImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetPictureMiuiNewImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater only uses parent for layout parameters. Attaching is
    // decided separately below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_picture_miui_new_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetPictureMiuiNewImageBinding bind(View rootView) {
    int id;
    missingId: {
      // Casting the root is the only step that can fail before the labeled lookups. It throws
      // ClassCastException rather than the missing-ID exception.
      FrameLayout background = (FrameLayout) rootView;

      id = R.id.click_layout;
      FrameLayout clickLayout = rootView.findViewById(id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      // This is the last required child. Reaching the constructor means all three lookups returned
      // non-null views.
      id = R.id.random_click_layout;
      FrameLayout randomClickLayout = rootView.findViewById(id);
      if (randomClickLayout == null) {
        break missingId;
      }

      return new AppwidgetPictureMiuiNewImageBinding((FrameLayout) rootView, background,
          clickLayout, imgView, randomClickLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
