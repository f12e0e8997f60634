/*
 * Binds a layout made of a single ImageView, exposing it as both the root and img. inflate builds
 * the view and passes it to bind. bind does no lookups and only casts the root.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class CommRemoteviewsImageviewCenterCropBinding implements ViewBinding {
  private final ImageView rootView;

  /**
   * Always the same object as rootView.
   */
  public final ImageView img;

  private CommRemoteviewsImageviewCenterCropBinding(ImageView rootView,
      ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static CommRemoteviewsImageviewCenterCropBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommRemoteviewsImageviewCenterCropBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the view, and the following addView does it, so parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.comm_remoteviews_imageview_center_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommRemoteviewsImageviewCenterCropBinding bind(View rootView) {
    // This explicit check gives a null root a clear failure, because casting null would succeed
    // and there is no lookup here to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView img = (ImageView) rootView;

    return new CommRemoteviewsImageviewCenterCropBinding((ImageView) rootView, img);
  }
}
