/*
 * Binds the appwidget_picture_new_image layout. Its RelativeLayout root is kept as both rootView
 * and parentLayout, alongside two FrameLayouts and three ImageViews found by ID. inflate produces
 * the tree and passes it to bind. bind resolves five IDs in a fixed order; the first one missing
 * makes it throw, and success yields a binding whose public fields are all non-null.
 */
package com.jalnezo.widget.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetPictureNewImageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout clickLayout;

  public final ImageView imgCenterCrop;

  public final ImageView imgFitCenter;

  public final RelativeLayout parentLayout;

  public final FrameLayout randomClickLayout;

  public final ImageView square;

  private AppwidgetPictureNewImageBinding(RelativeLayout rootView,
      FrameLayout clickLayout, ImageView imgCenterCrop,
      ImageView imgFitCenter, RelativeLayout parentLayout,
      FrameLayout randomClickLayout, ImageView square) {
    this.rootView = rootView;
    this.clickLayout = clickLayout;
    this.imgCenterCrop = imgCenterCrop;
    this.imgFitCenter = imgFitCenter;
    this.parentLayout = parentLayout;
    this.randomClickLayout = randomClickLayout;
    this.square = square;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetPictureNewImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetPictureNewImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it is done by hand only when attachToParent is
    // true. Calling the single-argument overload therefore returns a root that has no parent.
    View root = inflater.inflate(R.layout.appwidget_picture_new_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetPictureNewImageBinding bind(View rootView) {
    int id;
    // id is overwritten before each findViewById, so at a break it names the view that failed. For
    // example, if img_center_crop exists but img_fit_center does not, the message names
    // img_fit_center.
    missingId: {
      id = R.id.click_layout;
      FrameLayout clickLayout = rootView.findViewById(id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.img_center_crop;
      ImageView imgCenterCrop = rootView.findViewById(id);
      if (imgCenterCrop == null) {
        break missingId;
      }

      id = R.id.img_fit_center;
      ImageView imgFitCenter = rootView.findViewById(id);
      if (imgFitCenter == null) {
        break missingId;
      }

      // The root is reused as parentLayout between the lookups. This cast cannot produce a
      // missing-ID error, but it throws ClassCastException for a non-RelativeLayout root.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.random_click_layout;
      FrameLayout randomClickLayout = rootView.findViewById(id);
      if (randomClickLayout == null) {
        break missingId;
      }

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      // rootView and parentLayout receive the same object, so changes through either field affect
      // the same view.
      return new AppwidgetPictureNewImageBinding((RelativeLayout) rootView, clickLayout,
          imgCenterCrop, imgFitCenter, parentLayout, randomClickLayout, square);
    }
    // getResourceName turns the failed ID into its resource name, which is appended to a fixed
    // prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
