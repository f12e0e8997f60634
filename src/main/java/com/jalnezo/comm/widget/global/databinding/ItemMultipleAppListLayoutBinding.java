/*
 * Binds a selectable list row with a RelativeLayout root. The row holds a CheckBox, the
 * FrameLayout around it, an icon and a name TextView, and the root doubles as parentLayout.
 * Inflation ends in bind, which finds the four children in a fixed order and stops at the first
 * absent one. A returned binding therefore always has every field set.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMultipleAppListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox appCb;

  @NonNull
  public final FrameLayout appCbLayout;

  @NonNull
  public final ImageView appIconImg;

  @NonNull
  public final TextView appNameTv;

  /**
   * The root RelativeLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  private ItemMultipleAppListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox appCb, @NonNull FrameLayout appCbLayout, @NonNull ImageView appIconImg,
      @NonNull TextView appNameTv, @NonNull RelativeLayout parentLayout) {
    this.rootView = rootView;
    this.appCb = appCb;
    this.appCbLayout = appCbLayout;
    this.appIconImg = appIconImg;
    this.appNameTv = appNameTv;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleAppListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleAppListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the check below, so parent here supplies only layout params.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_multiple_app_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleAppListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // Lookup order is app_cb, app_cb_layout, app_icon_img, then app_name_tv. If the checkbox is
      // present but both later views are absent, only app_cb_layout is named.
      id = R.id.app_cb;
      CheckBox appCb = rootView.findViewById(id);
      if (appCb == null) {
        break missingId;
      }

      // Looked up from the root, not from inside the checkbox, so the checkbox and its container
      // are separate required children.
      id = R.id.app_cb_layout;
      FrameLayout appCbLayout = rootView.findViewById(id);
      if (appCbLayout == null) {
        break missingId;
      }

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

      // Reached only after all four lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      return new ItemMultipleAppListLayoutBinding((RelativeLayout) rootView, appCb, appCbLayout,
          appIconImg, appNameTv, parentLayout);
    }
    // Resolves the stored id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
