/*
 * Wraps a layout with two icon image views inside a relative-layout root. inflate builds the view
 * tree and hands it to bind. bind looks up the first icon and then the second, and throws with the
 * resource name of whichever is missing first.
 */
package com.jalnezo.widget.app.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetAppBoxTail2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appIcon1Img;

  @NonNull
  public final ImageView appIcon2Img;

  /**
   * This is the same object as the root, taken by casting rootView.
   */
  @NonNull
  public final RelativeLayout tailGridParentLayout;

  private AppwidgetAppBoxTail2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appIcon1Img, @NonNull ImageView appIcon2Img,
      @NonNull RelativeLayout tailGridParentLayout) {
    this.rootView = rootView;
    this.appIcon1Img = appIcon1Img;
    this.appIcon2Img = appIcon2Img;
    this.tailGridParentLayout = tailGridParentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetAppBoxTail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static AppwidgetAppBoxTail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_app_box_tail_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetAppBoxTail2Binding bind(@NonNull View rootView) {
    // Records each id before its lookup, so the block can exit with the one that failed.
    int id;
    missingId: {
      id = R.id.app_icon_1_img;
      ImageView appIcon1Img = rootView.findViewById(id);
      if (appIcon1Img == null) {
        break missingId;
      }

      id = R.id.app_icon_2_img;
      ImageView appIcon2Img = rootView.findViewById(id);
      if (appIcon2Img == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      RelativeLayout tailGridParentLayout = (RelativeLayout) rootView;

      return new AppwidgetAppBoxTail2Binding((RelativeLayout) rootView, appIcon1Img, appIcon2Img,
          tailGridParentLayout);
    }
    // If both icons are missing, only the first lookup runs: id stays R.id.app_icon_1_img, and
    // that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
