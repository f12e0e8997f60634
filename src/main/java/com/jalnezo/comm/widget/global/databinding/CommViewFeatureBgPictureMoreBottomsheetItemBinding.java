/*
 * Binds an item layout rooted in a RelativeLayout to typed fields for its img, shape and
 * vipFlagImg ImageViews. Inflation and binding are split: the inflate overloads only create and
 * optionally attach the tree, while bind checks each child and builds the holder.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class CommViewFeatureBgPictureMoreBottomsheetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView shape;

  @NonNull
  public final ImageView vipFlagImg;

  private CommViewFeatureBgPictureMoreBottomsheetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView img, @NonNull ImageView shape, @NonNull ImageView vipFlagImg) {
    this.rootView = rootView;
    this.img = img;
    this.shape = shape;
    this.vipFlagImg = vipFlagImg;
  }

  /**
   * Returns the root passed to bind; after the one-argument inflate it has no parent until the
   * caller adds it somewhere.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommViewFeatureBgPictureMoreBottomsheetItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because the view is added with
   * parent.addView.
   */
  @NonNull
  public static CommViewFeatureBgPictureMoreBottomsheetItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_view_feature_bg_picture_more_bottomsheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewFeatureBgPictureMoreBottomsheetItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so a matching id anywhere in the tree
      // satisfies the check, and the first match wins if an id repeats.
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.shape;
      ImageView shape = rootView.findViewById(id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.vip_flag_img;
      ImageView vipFlagImg = rootView.findViewById(id);
      if (vipFlagImg == null) {
        break missingId;
      }

      return new CommViewFeatureBgPictureMoreBottomsheetItemBinding((RelativeLayout) rootView, img,
          shape, vipFlagImg);
    }
    // getResourceName gives the full name of the id that failed; only the first missing view is
    // reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
