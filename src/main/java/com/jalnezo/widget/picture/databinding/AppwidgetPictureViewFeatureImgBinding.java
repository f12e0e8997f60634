/*
 * Binds the appwidget_picture_view_feature_img layout: a LinearLayout root and a FrameLayout with
 * the ID choose_pic. Both inflate overloads funnel into bind. bind performs the one lookup and
 * either builds the binding or throws an exception naming choose_pic.
 */
package com.jalnezo.widget.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetPictureViewFeatureImgBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout choosePic;

  private AppwidgetPictureViewFeatureImgBinding(LinearLayout rootView,
      FrameLayout choosePic) {
    this.rootView = rootView;
    this.choosePic = choosePic;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetPictureViewFeatureImgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetPictureViewFeatureImgBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_picture_view_feature_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetPictureViewFeatureImgBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.choose_pic;
      // choose_pic is a FrameLayout in this layout, while another layout in this package uses the
      // same ID for a TextView. The declared type must match the view in
      // appwidget_picture_view_feature_img.
      FrameLayout choosePic = rootView.findViewById(id);
      if (choosePic == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after choose_pic is found. Neither field can be null
      // once construction succeeds.
      return new AppwidgetPictureViewFeatureImgBinding((LinearLayout) rootView, choosePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
