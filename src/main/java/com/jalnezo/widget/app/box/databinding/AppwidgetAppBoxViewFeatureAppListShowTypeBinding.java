/*
 * Wraps the app-list-type setting layout: a title text and a radio group, plus three radio buttons
 * found separately by id. inflate builds the view tree and hands it to bind. bind looks up the
 * five views in a fixed order, leaves at the first one that is missing, and throws with that
 * view's resource name. Otherwise it returns a binding that holds all five views.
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

public final class AppwidgetAppBoxViewFeatureAppListShowTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton allRb;

  /**
   * The RadioGroup is looked up by its own id, separately from the buttons. bind does not check
   * that the buttons sit inside it.
   */
  @NonNull
  public final RadioGroup appTypeToggleGroup;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final RadioButton installRb;

  @NonNull
  public final RadioButton systemRb;

  private AppwidgetAppBoxViewFeatureAppListShowTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton allRb, @NonNull RadioGroup appTypeToggleGroup,
      @NonNull TextView featureTitleTv, @NonNull RadioButton installRb,
      @NonNull RadioButton systemRb) {
    this.rootView = rootView;
    this.allRb = allRb;
    this.appTypeToggleGroup = appTypeToggleGroup;
    this.featureTitleTv = featureTitleTv;
    this.installRb = installRb;
    this.systemRb = systemRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetAppBoxViewFeatureAppListShowTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static AppwidgetAppBoxViewFeatureAppListShowTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_app_box_view_feature_app_list_show_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetAppBoxViewFeatureAppListShowTypeBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id, so a break reports the correct view.
    int id;
    missingId: {
      // The views are checked in this order, and the first null ends the block.
      id = R.id.all_rb;
      RadioButton allRb = rootView.findViewById(id);
      if (allRb == null) {
        break missingId;
      }

      id = R.id.app_type_toggle_group;
      RadioGroup appTypeToggleGroup = rootView.findViewById(id);
      if (appTypeToggleGroup == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.install_rb;
      RadioButton installRb = rootView.findViewById(id);
      if (installRb == null) {
        break missingId;
      }

      id = R.id.system_rb;
      RadioButton systemRb = rootView.findViewById(id);
      if (systemRb == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AppwidgetAppBoxViewFeatureAppListShowTypeBinding((LinearLayout) rootView, allRb,
          appTypeToggleGroup, featureTitleTv, installRb, systemRb);
    }
    // If all_rb, the group and the title are found but install_rb is not, id is R.id.install_rb,
    // system_rb is never searched, and the message names install_rb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
