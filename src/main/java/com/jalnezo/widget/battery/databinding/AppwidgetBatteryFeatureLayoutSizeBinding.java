/*
 * Binds a settings row made of a title text view and a radio group with normal and small size
 * buttons. The root is a LinearLayout, and there is no parentLayout field, so the root is reached
 * only through getRoot. Both inflate overloads end in bind, which finds the four children by ID
 * and throws a NullPointerException that names the first one it cannot find.
 */
package com.jalnezo.widget.battery.databinding;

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

public final class AppwidgetBatteryFeatureLayoutSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final RadioButton sizeNormal;

  @NonNull
  public final RadioButton sizeSmall;

  /**
   * The group and its two buttons are looked up independently; nothing in bind checks that
   * sizeNormal and sizeSmall sit inside sizeToggleGroup.
   */
  @NonNull
  public final RadioGroup sizeToggleGroup;

  private AppwidgetBatteryFeatureLayoutSizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureTitleTv, @NonNull RadioButton sizeNormal,
      @NonNull RadioButton sizeSmall, @NonNull RadioGroup sizeToggleGroup) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.sizeNormal = sizeNormal;
    this.sizeSmall = sizeSmall;
    this.sizeToggleGroup = sizeToggleGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetBatteryFeatureLayoutSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetBatteryFeatureLayoutSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.appwidget_battery_feature_layout_size, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetBatteryFeatureLayoutSizeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.size_normal;
      RadioButton sizeNormal = rootView.findViewById(id);
      if (sizeNormal == null) {
        break missingId;
      }

      id = R.id.size_small;
      RadioButton sizeSmall = rootView.findViewById(id);
      if (sizeSmall == null) {
        break missingId;
      }

      id = R.id.size_toggle_group;
      RadioGroup sizeToggleGroup = rootView.findViewById(id);
      if (sizeToggleGroup == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here instead of the NullPointerException below.
      return new AppwidgetBatteryFeatureLayoutSizeBinding((LinearLayout) rootView, featureTitleTv,
          sizeNormal, sizeSmall, sizeToggleGroup);
    }
    // For example, if size_small is missing, id is R.id.size_small when the block exits, and
    // size_toggle_group is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
