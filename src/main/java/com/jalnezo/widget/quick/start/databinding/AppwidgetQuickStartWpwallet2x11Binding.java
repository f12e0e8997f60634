/*
 * Keeps typed references into a RelativeLayout-rooted layout with two ImageViews, bg_img and
 * img_hand, and exposes the root a second time as parentLayout. inflate builds the tree and
 * delegates to bind. bind looks up the two images in order and builds the immutable binding once
 * both are present. getRoot and parentLayout return the same view.
 */
package com.jalnezo.widget.quick.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetQuickStartWpwallet2x11Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView bgImg;

  public final ImageView imgHand;

  public final RelativeLayout parentLayout;

  private AppwidgetQuickStartWpwallet2x11Binding(RelativeLayout rootView,
      ImageView bgImg, ImageView imgHand,
      RelativeLayout parentLayout) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.imgHand = imgHand;
    this.parentLayout = parentLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetQuickStartWpwallet2x11Binding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  public static AppwidgetQuickStartWpwallet2x11Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does, so a null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.appwidget_quick_start_wpwallet_2x1_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetQuickStartWpwallet2x11Binding bind(View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    // bg_img is checked before img_hand, so when both are missing, bg_img is the one reported.
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.img_hand;
      ImageView imgHand = rootView.findViewById(id);
      if (imgHand == null) {
        break missingId;
      }

      // parentLayout is taken after both lookups succeed and is the root itself, so no ID can be
      // reported missing for it.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      return new AppwidgetQuickStartWpwallet2x11Binding((RelativeLayout) rootView, bgImg, imgHand,
          parentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing image by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
