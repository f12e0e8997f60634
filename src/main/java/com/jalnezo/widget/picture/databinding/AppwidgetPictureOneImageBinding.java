/*
 * Binds the appwidget_picture_one_image layout: a FrameLayout root that is kept as both rootView
 * and parentLayout, plus two children. Despite its name, clickLayout is typed as a TextView.
 * inflate creates the view tree and calls bind. bind returns a binding only when both click_layout
 * and img_view are found.
 */
package com.jalnezo.widget.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetPictureOneImageBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView clickLayout;

  public final ImageView imgView;

  public final FrameLayout parentLayout;

  private AppwidgetPictureOneImageBinding(FrameLayout rootView,
      TextView clickLayout, ImageView imgView,
      FrameLayout parentLayout) {
    this.rootView = rootView;
    this.clickLayout = clickLayout;
    this.imgView = imgView;
    this.parentLayout = parentLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AppwidgetPictureOneImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetPictureOneImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_picture_one_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetPictureOneImageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.click_layout;
      // The generic findViewById result is assigned to a TextView. A view with this ID of an
      // incompatible type would fail with ClassCastException rather than the missing-ID exception.
      TextView clickLayout = rootView.findViewById(id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a missing child is reported
      // before a root of the wrong type is.
      FrameLayout parentLayout = (FrameLayout) rootView;

      return new AppwidgetPictureOneImageBinding((FrameLayout) rootView, clickLayout, imgView,
          parentLayout);
    }
    // id is either click_layout or img_view here, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
