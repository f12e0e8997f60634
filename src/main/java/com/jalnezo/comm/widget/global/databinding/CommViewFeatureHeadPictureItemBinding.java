/*
 * Wraps the comm_view_feature_head_picture_item layout: a FrameLayout root with two required
 * ImageViews, img and img_check. inflate creates the tree and can add it to a parent before
 * calling bind. bind returns a holder with both images set, or throws NullPointerException for the
 * first of them that is missing.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class CommViewFeatureHeadPictureItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Looked up by the id img, the same id the dialog preview binding resolves in its own layout.
   */
  public final ImageView img;

  public final ImageView imgCheck;

  private CommViewFeatureHeadPictureItemBinding(FrameLayout rootView,
      ImageView img, ImageView imgCheck) {
    this.rootView = rootView;
    this.img = img;
    this.imgCheck = imgCheck;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CommViewFeatureHeadPictureItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommViewFeatureHeadPictureItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; a true flag with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.comm_view_feature_head_picture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommViewFeatureHeadPictureItemBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // Reached only if img was found, so a tree missing both images reports img, not img_check.
      id = R.id.img_check;
      ImageView imgCheck = (ImageView) rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      // Both images are non-null; the root must also be a FrameLayout, or this cast throws
      // ClassCastException.
      return new CommViewFeatureHeadPictureItemBinding((FrameLayout) rootView, img, imgCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
