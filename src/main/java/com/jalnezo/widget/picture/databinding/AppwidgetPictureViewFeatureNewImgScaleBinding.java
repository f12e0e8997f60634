/*
 * Binds the scale-setting layout to typed fields: a title and a radio group with center-crop and
 * fit-center buttons. Either inflate overload builds the tree and passes it to bind. bind looks
 * the four views up in a fixed order and stops at the first missing one, reporting its resource
 * name in a NullPointerException. Otherwise it wraps them together with the root, which must be a
 * LinearLayout.
 */
package com.jalnezo.widget.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetPictureViewFeatureNewImgScaleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RadioButton centerCropRb;

  public final TextView featureTitleTv;

  public final RadioButton fitCenterRb;

  public final RadioGroup scaleTypeToggleGroup;

  private AppwidgetPictureViewFeatureNewImgScaleBinding(LinearLayout rootView,
      RadioButton centerCropRb, TextView featureTitleTv,
      RadioButton fitCenterRb, RadioGroup scaleTypeToggleGroup) {
    this.rootView = rootView;
    this.centerCropRb = centerCropRb;
    this.featureTitleTv = featureTitleTv;
    this.fitCenterRb = fitCenterRb;
    this.scaleTypeToggleGroup = scaleTypeToggleGroup;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetPictureViewFeatureNewImgScaleBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetPictureViewFeatureNewImgScaleBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_picture_view_feature_new_img_scale, parent, false);
    // The parent is used only here, so it may be null whenever attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetPictureViewFeatureNewImgScaleBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest,
      // e.g. center_crop_rb rather than fit_center_rb.
      id = R.id.center_crop_rb;
      RadioButton centerCropRb = rootView.findViewById(id);
      if (centerCropRb == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.fit_center_rb;
      RadioButton fitCenterRb = rootView.findViewById(id);
      if (fitCenterRb == null) {
        break missingId;
      }

      id = R.id.scale_type_toggle_group;
      RadioGroup scaleTypeToggleGroup = rootView.findViewById(id);
      if (scaleTypeToggleGroup == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so the four views may sit at any
      // depth; only the root itself is cast.
      return new AppwidgetPictureViewFeatureNewImgScaleBinding((LinearLayout) rootView,
          centerCropRb, featureTitleTv, fitCenterRb, scaleTypeToggleGroup);
    }
    // getResourceName gives the full package:type/entry name of the id recorded just before the
    // break, which makes the message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
