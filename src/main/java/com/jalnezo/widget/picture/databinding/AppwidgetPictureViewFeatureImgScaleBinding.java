/*
 * Binds the appwidget_picture_view_feature_img_scale layout. It holds a LinearLayout root, a title
 * TextView, a MaterialButtonToggleGroup and three MaterialButtons found by ID. inflate creates the
 * tree and bind resolves the five children, so callers can reach the toggle group and its buttons
 * directly. A binding exists only when every child was found.
 */
package com.jalnezo.widget.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetPictureViewFeatureImgScaleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton centerCropRb;

  public final MaterialButton centerInsideRb;

  public final TextView featureTitleTv;

  public final MaterialButton fitXyRb;

  public final MaterialButtonToggleGroup scaleTypeToggleGroup;

  private AppwidgetPictureViewFeatureImgScaleBinding(LinearLayout rootView,
      MaterialButton centerCropRb, MaterialButton centerInsideRb,
      TextView featureTitleTv, MaterialButton fitXyRb,
      MaterialButtonToggleGroup scaleTypeToggleGroup) {
    this.rootView = rootView;
    this.centerCropRb = centerCropRb;
    this.centerInsideRb = centerInsideRb;
    this.featureTitleTv = featureTitleTv;
    this.fitXyRb = fitXyRb;
    this.scaleTypeToggleGroup = scaleTypeToggleGroup;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form passes a null parent with attachToParent false, so the returned root
   * is not attached to any parent.
   */
  public static AppwidgetPictureViewFeatureImgScaleBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetPictureViewFeatureImgScaleBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand rather than by the inflater. With attachToParent true,
    // parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.appwidget_picture_view_feature_img_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetPictureViewFeatureImgScaleBinding bind(View rootView) {
    int id;
    // Every ID is written to id before its lookup, and any null result breaks to the shared throw.
    // With five lookups in sequence, the earliest absent view is the one reported: if fit_xy_rb
    // and scale_type_toggle_group are both missing, the message names fit_xy_rb.
    missingId: {
      id = R.id.center_crop_rb;
      MaterialButton centerCropRb = rootView.findViewById(id);
      if (centerCropRb == null) {
        break missingId;
      }

      id = R.id.center_inside_rb;
      MaterialButton centerInsideRb = rootView.findViewById(id);
      if (centerInsideRb == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.fit_xy_rb;
      MaterialButton fitXyRb = rootView.findViewById(id);
      if (fitXyRb == null) {
        break missingId;
      }

      id = R.id.scale_type_toggle_group;
      // The toggle group is looked up like any other view and does not have to be the parent of
      // the three buttons. It is required in the same way as they are.
      MaterialButtonToggleGroup scaleTypeToggleGroup = rootView.findViewById(id);
      if (scaleTypeToggleGroup == null) {
        break missingId;
      }

      return new AppwidgetPictureViewFeatureImgScaleBinding((LinearLayout) rootView, centerCropRb,
          centerInsideRb, featureTitleTv, fitXyRb, scaleTypeToggleGroup);
    }
    // The missing ID is turned into its resource name for the exception. The whole bind fails on
    // the first absent view, so no partially filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
