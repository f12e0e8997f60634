/*
 * Binds the appwidget_picture_miui_image layout, whose FrameLayout root also serves as the
 * background field. It adds two FrameLayouts and one ImageView found by ID. inflate always goes
 * through bind, so a binding exists only when all three IDs resolve inside the inflated tree;
 * otherwise an exception names the first one that is missing.
 */
package com.jalnezo.widget.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetPictureMiuiImageBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout background;

  public final FrameLayout clickLayout;

  public final ImageView imgView;

  public final FrameLayout randomClickLayout;

  private AppwidgetPictureMiuiImageBinding(FrameLayout rootView,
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

  public static AppwidgetPictureMiuiImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetPictureMiuiImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_picture_miui_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetPictureMiuiImageBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast of the root happens before any lookup. A root of the wrong type throws
      // ClassCastException before any missing-ID check can run.
      FrameLayout background = (FrameLayout) rootView;

      // Lookups run in the order click_layout, img_view, random_click_layout. If both img_view and
      // random_click_layout are absent, only img_view is reported.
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

      id = R.id.random_click_layout;
      FrameLayout randomClickLayout = rootView.findViewById(id);
      if (randomClickLayout == null) {
        break missingId;
      }

      return new AppwidgetPictureMiuiImageBinding((FrameLayout) rootView, background, clickLayout,
          imgView, randomClickLayout);
    }
    // Reached only by a break, so id always holds an ID that was searched for and came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
