/*
 * Binds a list-row layout with a RelativeLayout root and three required children: an icon
 * ImageView and two TextViews. The inflate overloads create the view and always finish in bind.
 * bind looks up each child by ID in a fixed order and throws as soon as one is missing, so a built
 * binding never holds a null view.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAppListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appIconImg;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final TextView appPackageTv;

  /**
   * Refers to the root RelativeLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  private ItemAppListLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appIconImg,
      @NonNull TextView appNameTv, @NonNull TextView appPackageTv,
      @NonNull RelativeLayout parentLayout) {
    this.rootView = rootView;
    this.appIconImg = appIconImg;
    this.appNameTv = appNameTv;
    this.appPackageTv = appPackageTv;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, and parent is used only for layout params. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_app_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so with several views missing only the first one checked is
      // named; for example, if both name and package views are absent, the message names
      // app_name_tv.
      id = R.id.app_icon_img;
      ImageView appIconImg = rootView.findViewById(id);
      if (appIconImg == null) {
        break missingId;
      }

      id = R.id.app_name_tv;
      TextView appNameTv = rootView.findViewById(id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.app_package_tv;
      TextView appPackageTv = rootView.findViewById(id);
      if (appPackageTv == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, and throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      return new ItemAppListLayoutBinding((RelativeLayout) rootView, appIconImg, appNameTv,
          appPackageTv, parentLayout);
    }
    // Turns the integer ID into its full resource name in package:type/entry form, so the message
    // reads e.g. "Missing required view with ID: …:id/app_package_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
