/*
 * Binds a LinearLayout holding a title, a detail text, a clickable FrameLayout and a RadioGroup
 * with two RadioButtons, exposing each one as a final field. inflate creates the layout and hands
 * it to bind, and bind can also wrap a view the caller has already inflated. Every field is set
 * only after all six lookups succeed, so a returned binding never holds a null view.
 */
package com.jalnezo.widget.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTimeViewFeatureChooseDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout clickLayout;

  /**
   * This group and the two buttons below are separate fields, and callers may read the group or
   * either button directly.
   */
  @NonNull
  public final RadioGroup dateTypeGroup;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final RadioButton lunar;

  @NonNull
  public final RadioButton solar;

  private AppwidgetTimeViewFeatureChooseDateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout clickLayout, @NonNull RadioGroup dateTypeGroup,
      @NonNull TextView detailTv, @NonNull TextView featureTitleTv, @NonNull RadioButton lunar,
      @NonNull RadioButton solar) {
    this.rootView = rootView;
    this.clickLayout = clickLayout;
    this.dateTypeGroup = dateTypeGroup;
    this.detailTv = detailTv;
    this.featureTitleTv = featureTitleTv;
    this.lunar = lunar;
    this.solar = solar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetTimeViewFeatureChooseDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so attachToParent never reaches
    // parent.addView here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTimeViewFeatureChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given, but the view is attached only by the
    // addView below.
    View root = inflater.inflate(R.layout.appwidget_time_view_feature_choose_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetTimeViewFeatureChooseDateBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip straight to the error path with id still set to the
    // one that failed.
    missingId: {
      id = R.id.click_layout;
      FrameLayout clickLayout = rootView.findViewById(id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.date_type_group;
      RadioGroup dateTypeGroup = rootView.findViewById(id);
      if (dateTypeGroup == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      TextView detailTv = rootView.findViewById(id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      // lunar and solar are searched for from the root, not from dateTypeGroup, so they are found
      // wherever they sit beneath the root.
      id = R.id.lunar;
      RadioButton lunar = rootView.findViewById(id);
      if (lunar == null) {
        break missingId;
      }

      id = R.id.solar;
      RadioButton solar = rootView.findViewById(id);
      if (solar == null) {
        break missingId;
      }

      // The binding is built only once all six views are non-null, which backs the @NonNull on
      // each field.
      return new AppwidgetTimeViewFeatureChooseDateBinding((LinearLayout) rootView, clickLayout,
          dateTypeGroup, detailTv, featureTitleTv, lunar, solar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message names the missing id, such as date_type_group, rather than giving its
    // integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
