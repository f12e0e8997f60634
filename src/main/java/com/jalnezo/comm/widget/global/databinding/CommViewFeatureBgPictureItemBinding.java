/*
 * Wraps an inflated item layout rooted in a FrameLayout and keeps references to its three
 * ImageView children. Both inflate overloads create the view tree and pass its root to bind, which
 * finds each child by id. A holder is only built once all three children are found.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class CommViewFeatureBgPictureItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgCheck;

  private CommViewFeatureBgPictureItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView add,
      @NonNull ImageView img, @NonNull ImageView imgCheck) {
    this.rootView = rootView;
    this.add = add;
    this.img = img;
    this.imgCheck = imgCheck;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container, so the
   * caller must set layout params if it needs them.
   */
  @NonNull
  public static CommViewFeatureBgPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommViewFeatureBgPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params and the attach below is done by hand.
    View root = inflater.inflate(R.layout.comm_view_feature_bg_picture_item, parent, false);
    if (attachToParent) {
      // Runs before bind, so a missing child still leaves root attached to parent; a true flag
      // with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewFeatureBgPictureItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      return new CommViewFeatureBgPictureItemBinding((FrameLayout) rootView, add, img, imgCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
