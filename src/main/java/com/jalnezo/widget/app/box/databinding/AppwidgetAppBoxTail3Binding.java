/*
 * Wraps a layout with four icon image views and one more image view, all inside a relative-layout
 * root. inflate builds the view tree and passes it to bind. bind looks up the five images in a
 * fixed order and stops at the first one that is missing. The thrown exception carries that view's
 * resource name, and a binding is returned only when every lookup succeeds.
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

public final class AppwidgetAppBoxTail3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appIcon1Img;

  @NonNull
  public final ImageView appIcon2Img;

  @NonNull
  public final ImageView appIcon3Img;

  @NonNull
  public final ImageView appIcon4Img;

  /**
   * A required image view found under R.id.square; a missing one fails bind just like a missing
   * icon.
   */
  @NonNull
  public final ImageView square;

  /**
   * This is the same object as the root, taken by casting rootView.
   */
  @NonNull
  public final RelativeLayout tailGridParentLayout;

  private AppwidgetAppBoxTail3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appIcon1Img, @NonNull ImageView appIcon2Img,
      @NonNull ImageView appIcon3Img, @NonNull ImageView appIcon4Img, @NonNull ImageView square,
      @NonNull RelativeLayout tailGridParentLayout) {
    this.rootView = rootView;
    this.appIcon1Img = appIcon1Img;
    this.appIcon2Img = appIcon2Img;
    this.appIcon3Img = appIcon3Img;
    this.appIcon4Img = appIcon4Img;
    this.square = square;
    this.tailGridParentLayout = tailGridParentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetAppBoxTail3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static AppwidgetAppBoxTail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_app_box_tail_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetAppBoxTail3Binding bind(@NonNull View rootView) {
    // Each step stores its id here before looking up the view, so the label exit always knows
    // which lookup failed.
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

      id = R.id.app_icon_3_img;
      ImageView appIcon3Img = rootView.findViewById(id);
      if (appIcon3Img == null) {
        break missingId;
      }

      id = R.id.app_icon_4_img;
      ImageView appIcon4Img = rootView.findViewById(id);
      if (appIcon4Img == null) {
        break missingId;
      }

      // This is checked last, so its absence is reported only if all four icons were found.
      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      RelativeLayout tailGridParentLayout = (RelativeLayout) rootView;

      return new AppwidgetAppBoxTail3Binding((RelativeLayout) rootView, appIcon1Img, appIcon2Img,
          appIcon3Img, appIcon4Img, square, tailGridParentLayout);
    }
    // If icons 1 to 3 are found but icon 4 is not, id is R.id.app_icon_4_img, the square is never
    // searched, and the message names icon 4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
