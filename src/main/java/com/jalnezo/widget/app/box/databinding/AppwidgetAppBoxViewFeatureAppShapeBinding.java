/*
 * Wraps the app-shape setting layout: a radio group, two title texts and six shape radio buttons
 * under a linear-layout root. inflate builds the view tree and passes it to bind. bind looks up
 * all nine views in a fixed order, stops at the first one that is missing, and throws with its
 * resource name. A binding exists only when every view was found, so every field is non-null.
 */
package com.jalnezo.widget.app.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetAppBoxViewFeatureAppShapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The group is looked up by its own id. bind does not check that the six buttons are its
   * children.
   */
  @NonNull
  public final RadioGroup appShapeToggleGroup;

  /**
   * Both title texts are required: if either id is missing from the layout, bind throws.
   */
  @NonNull
  public final TextView featureTitleTvNormal;

  @NonNull
  public final TextView featureTitleTvVip;

  /**
   * The six buttons are separate fields looked up by separate ids. Adding a seventh shape needs a
   * new field, a new constructor parameter and a new lookup.
   */
  @NonNull
  public final RadioButton shape1Rb;

  @NonNull
  public final RadioButton shape2Rb;

  @NonNull
  public final RadioButton shape3Rb;

  @NonNull
  public final RadioButton shape4Rb;

  @NonNull
  public final RadioButton shape5Rb;

  @NonNull
  public final RadioButton shape6Rb;

  private AppwidgetAppBoxViewFeatureAppShapeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup appShapeToggleGroup, @NonNull TextView featureTitleTvNormal,
      @NonNull TextView featureTitleTvVip, @NonNull RadioButton shape1Rb,
      @NonNull RadioButton shape2Rb, @NonNull RadioButton shape3Rb, @NonNull RadioButton shape4Rb,
      @NonNull RadioButton shape5Rb, @NonNull RadioButton shape6Rb) {
    this.rootView = rootView;
    this.appShapeToggleGroup = appShapeToggleGroup;
    this.featureTitleTvNormal = featureTitleTvNormal;
    this.featureTitleTvVip = featureTitleTvVip;
    this.shape1Rb = shape1Rb;
    this.shape2Rb = shape2Rb;
    this.shape3Rb = shape3Rb;
    this.shape4Rb = shape4Rb;
    this.shape5Rb = shape5Rb;
    this.shape6Rb = shape6Rb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetAppBoxViewFeatureAppShapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static AppwidgetAppBoxViewFeatureAppShapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_app_box_view_feature_app_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetAppBoxViewFeatureAppShapeBinding bind(@NonNull View rootView) {
    // Updated before each of the nine lookups, so a break leaves it on the view that was missing.
    int id;
    missingId: {
      // The group and the two titles are checked before any shape button.
      id = R.id.app_shape_toggle_group;
      RadioGroup appShapeToggleGroup = rootView.findViewById(id);
      if (appShapeToggleGroup == null) {
        break missingId;
      }

      id = R.id.feature_title_tv_normal;
      TextView featureTitleTvNormal = rootView.findViewById(id);
      if (featureTitleTvNormal == null) {
        break missingId;
      }

      id = R.id.feature_title_tv_vip;
      TextView featureTitleTvVip = rootView.findViewById(id);
      if (featureTitleTvVip == null) {
        break missingId;
      }

      // The shape buttons are checked in order from 1 to 6, so only the lowest-numbered missing
      // one is reported.
      id = R.id.shape_1_rb;
      RadioButton shape1Rb = rootView.findViewById(id);
      if (shape1Rb == null) {
        break missingId;
      }

      id = R.id.shape_2_rb;
      RadioButton shape2Rb = rootView.findViewById(id);
      if (shape2Rb == null) {
        break missingId;
      }

      id = R.id.shape_3_rb;
      RadioButton shape3Rb = rootView.findViewById(id);
      if (shape3Rb == null) {
        break missingId;
      }

      id = R.id.shape_4_rb;
      RadioButton shape4Rb = rootView.findViewById(id);
      if (shape4Rb == null) {
        break missingId;
      }

      id = R.id.shape_5_rb;
      RadioButton shape5Rb = rootView.findViewById(id);
      if (shape5Rb == null) {
        break missingId;
      }

      // The last lookup: reaching the constructor means all nine views were found.
      id = R.id.shape_6_rb;
      RadioButton shape6Rb = rootView.findViewById(id);
      if (shape6Rb == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AppwidgetAppBoxViewFeatureAppShapeBinding((LinearLayout) rootView,
          appShapeToggleGroup, featureTitleTvNormal, featureTitleTvVip, shape1Rb, shape2Rb, shape3Rb,
          shape4Rb, shape5Rb, shape6Rb);
    }
    // If shape_3_rb is missing, id is R.id.shape_3_rb, buttons 4 to 6 are never searched, and the
    // message carries shape_3_rb's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
