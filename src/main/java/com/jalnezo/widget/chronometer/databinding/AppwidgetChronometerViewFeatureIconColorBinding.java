/*
 * Binds the views of the appwidget_chronometer_view_feature_icon_color layout to typed fields. The
 * root is a LinearLayout whose descendants include three chip containers, a ColorListPickerView
 * and a title TextView. The inflate overloads inflate the layout detached, optionally add it to
 * the parent, then call bind. bind looks up each of the five children and builds the binding only
 * if all are present; otherwise it throws, naming the absent ID.
 */
package com.jalnezo.widget.chronometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetChronometerViewFeatureIconColorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout allTpChip;

  public final LinearLayout colorLibChip;

  public final ColorListPickerView colorPicker;

  public final TextView featureTitleTv;

  public final LinearLayout paletteChip;

  private AppwidgetChronometerViewFeatureIconColorBinding(LinearLayout rootView,
      LinearLayout allTpChip, LinearLayout colorLibChip,
      ColorListPickerView colorPicker, TextView featureTitleTv,
      LinearLayout paletteChip) {
    this.rootView = rootView;
    this.allTpChip = allTpChip;
    this.colorLibChip = colorLibChip;
    this.colorPicker = colorPicker;
    this.featureTitleTv = featureTitleTv;
    this.paletteChip = paletteChip;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetChronometerViewFeatureIconColorBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetChronometerViewFeatureIconColorBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView below keeps a single attach path. attachToParent
    // true with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.appwidget_chronometer_view_feature_icon_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetChronometerViewFeatureIconColorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.all_tp_chip;
      LinearLayout allTpChip = rootView.findViewById(id);
      if (allTpChip == null) {
        break missingId;
      }

      id = R.id.color_lib_chip;
      LinearLayout colorLibChip = rootView.findViewById(id);
      if (colorLibChip == null) {
        break missingId;
      }

      id = R.id.color_picker;
      // findViewById is generic, so the assignment casts the result to ColorListPickerView. A view
      // with this ID of another type throws ClassCastException.
      ColorListPickerView colorPicker = rootView.findViewById(id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.palette_chip;
      LinearLayout paletteChip = rootView.findViewById(id);
      if (paletteChip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups have passed.
      return new AppwidgetChronometerViewFeatureIconColorBinding((LinearLayout) rootView, allTpChip,
          colorLibChip, colorPicker, featureTitleTv, paletteChip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
