/*
 * Binds the appwidget_constellation_fan layout, whose root is a RelativeLayout, to typed
 * references for its image and frame children. inflate creates the tree and passes its root to
 * bind. bind looks up seven ids in order and hands the results, plus the root itself as
 * parentLayout, to the private constructor. If any lookup returns null, bind throws
 * NullPointerException naming that id, so no binding with a null field is built.
 */
package com.jalnezo.widget.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetConstellationFanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final ImageView fanAfterImg;

  @NonNull
  public final ImageView fanBeforeImg;

  @NonNull
  public final FrameLayout fanFlabllumLayout;

  /**
   * Filled with the root itself, not by a lookup, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final FrameLayout speedBtn;

  @NonNull
  public final ImageView square;

  @NonNull
  public final ImageView switchImg;

  /**
   * Several parameters share the types FrameLayout and ImageView, so only bind's argument order
   * ties each field to its view.
   */
  private AppwidgetConstellationFanBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bgLayout, @NonNull ImageView fanAfterImg,
      @NonNull ImageView fanBeforeImg, @NonNull FrameLayout fanFlabllumLayout,
      @NonNull RelativeLayout parentLayout, @NonNull FrameLayout speedBtn, @NonNull ImageView square,
      @NonNull ImageView switchImg) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.fanAfterImg = fanAfterImg;
    this.fanBeforeImg = fanBeforeImg;
    this.fanFlabllumLayout = fanFlabllumLayout;
    this.parentLayout = parentLayout;
    this.speedBtn = speedBtn;
    this.square = square;
    this.switchImg = switchImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetConstellationFanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetConstellationFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return this layout's root instead of the parent. Attaching is
    // done by hand on the next lines, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.appwidget_constellation_fan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetConstellationFanBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw with id naming that lookup. Only the first failure, in
    // the order below, is reported; for example, if both speed_btn and switch_img were absent, the
    // message would name speed_btn.
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.fan_after_img;
      ImageView fanAfterImg = rootView.findViewById(id);
      if (fanAfterImg == null) {
        break missingId;
      }

      id = R.id.fan_before_img;
      ImageView fanBeforeImg = rootView.findViewById(id);
      if (fanBeforeImg == null) {
        break missingId;
      }

      id = R.id.fan_flabllum_layout;
      FrameLayout fanFlabllumLayout = rootView.findViewById(id);
      if (fanFlabllumLayout == null) {
        break missingId;
      }

      // The root is cast directly, with no lookup and no update of id, and it throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.speed_btn;
      FrameLayout speedBtn = rootView.findViewById(id);
      if (speedBtn == null) {
        break missingId;
      }

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.switch_img;
      ImageView switchImg = rootView.findViewById(id);
      if (switchImg == null) {
        break missingId;
      }

      // The root is cast again here, so the rootView and parentLayout fields hold the same view.
      return new AppwidgetConstellationFanBinding((RelativeLayout) rootView, bgLayout, fanAfterImg,
          fanBeforeImg, fanFlabllumLayout, parentLayout, speedBtn, square, switchImg);
    }
    // Turns the failing id into its resource name for the message. Resources.NotFoundException
    // results instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
