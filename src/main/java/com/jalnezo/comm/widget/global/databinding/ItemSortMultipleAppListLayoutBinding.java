/*
 * Binds a row with a FrameLayout root, which also serves as parentLayout, an icon ImageView and a
 * title TextView. Both inflate overloads pass through bind. bind finds the two children in order
 * and throws a NullPointerException naming the first absent one; otherwise it casts the root and
 * builds the binding.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSortMultipleAppListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView appIconImg;

  @NonNull
  public final TextView appTitleTv;

  /**
   * The same object as rootView, taken by casting the root rather than by a lookup.
   */
  @NonNull
  public final FrameLayout parentLayout;

  private ItemSortMultipleAppListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView appIconImg, @NonNull TextView appTitleTv,
      @NonNull FrameLayout parentLayout) {
    this.rootView = rootView;
    this.appIconImg = appIconImg;
    this.appTitleTv = appTitleTv;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortMultipleAppListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortMultipleAppListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so parent only supplies layout params. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sort_multiple_app_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortMultipleAppListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // Checked before app_title_tv, so if both are missing the message names app_icon_img. A null
      // rootView throws at this call.
      id = R.id.app_icon_img;
      ImageView appIconImg = rootView.findViewById(id);
      if (appIconImg == null) {
        break missingId;
      }

      id = R.id.app_title_tv;
      TextView appTitleTv = rootView.findViewById(id);
      if (appTitleTv == null) {
        break missingId;
      }

      // Reached only once both children exist. A root of another type throws ClassCastException
      // here.
      FrameLayout parentLayout = (FrameLayout) rootView;

      return new ItemSortMultipleAppListLayoutBinding((FrameLayout) rootView, appIconImg,
          appTitleTv, parentLayout);
    }
    // Runs only on the failure path and turns the stored id into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
