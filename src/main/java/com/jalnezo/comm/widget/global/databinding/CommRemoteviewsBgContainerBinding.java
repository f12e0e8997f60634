/*
 * Gives typed access to the remote views background container: a FrameLayout root holding two
 * image views that bind finds by id. inflate builds the layout and calls bind, which throws a
 * NullPointerException naming the first image view not found, so a returned binding has no null
 * field.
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

public final class CommRemoteviewsBgContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same view as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final FrameLayout bgContainer;

  @NonNull
  public final ImageView imgCenterCrop;

  @NonNull
  public final ImageView imgFitCenter;

  private CommRemoteviewsBgContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bgContainer, @NonNull ImageView imgCenterCrop,
      @NonNull ImageView imgFitCenter) {
    this.rootView = rootView;
    this.bgContainer = bgContainer;
    this.imgCenterCrop = imgCenterCrop;
    this.imgFitCenter = imgFitCenter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommRemoteviewsBgContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommRemoteviewsBgContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.comm_remoteviews_bg_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommRemoteviewsBgContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bgContainer is the root itself, cast without a lookup, so it cannot be missing, and id is
      // first assigned just below, before any break can read it.
      FrameLayout bgContainer = (FrameLayout) rootView;

      id = R.id.img_center_crop;
      ImageView imgCenterCrop = rootView.findViewById(id);
      if (imgCenterCrop == null) {
        break missingId;
      }

      id = R.id.img_fit_center;
      ImageView imgFitCenter = rootView.findViewById(id);
      if (imgFitCenter == null) {
        break missingId;
      }

      return new CommRemoteviewsBgContainerBinding((FrameLayout) rootView, bgContainer,
          imgCenterCrop, imgFitCenter);
    }
    // Maps the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
