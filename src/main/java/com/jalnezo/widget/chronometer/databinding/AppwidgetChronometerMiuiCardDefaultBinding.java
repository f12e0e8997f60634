/*
 * Binds the views of the appwidget_chronometer_miui_card_default layout to typed fields. inflate
 * inflates the layout and calls bind, which looks up the five child views in turn. bind either
 * returns a binding holding them or throws NullPointerException naming the first missing ID. The
 * root FrameLayout is stored twice, as rootView and as parentLayout.
 */
package com.jalnezo.widget.chronometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetChronometerMiuiCardDefaultBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView bgImg;

  /**
   * This field is typed as a plain TextView, unlike the Chronometer field of the same name in the
   * other card bindings, so callers get only TextView methods.
   */
  public final TextView chronometer;

  public final ImageView handleBtn;

  public final FrameLayout parentLayout;

  public final ImageView resetBtn;

  public final TextView tv;

  private AppwidgetChronometerMiuiCardDefaultBinding(FrameLayout rootView,
      ImageView bgImg, TextView chronometer, ImageView handleBtn,
      FrameLayout parentLayout, ImageView resetBtn, TextView tv) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.chronometer = chronometer;
    this.handleBtn = handleBtn;
    this.parentLayout = parentLayout;
    this.resetBtn = resetBtn;
    this.tv = tv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AppwidgetChronometerMiuiCardDefaultBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetChronometerMiuiCardDefaultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_chronometer_miui_card_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetChronometerMiuiCardDefaultBinding bind(View rootView) {
    int id;
    // The lookups run in field order. The first null breaks out with id set to that view's ID, and
    // the later views are not looked up.
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.chronometer;
      TextView chronometer = rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.handle_btn;
      ImageView handleBtn = rootView.findViewById(id);
      if (handleBtn == null) {
        break missingId;
      }

      // parentLayout is the root itself rather than a found child, and the cast assumes the
      // layout's root is a FrameLayout.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.reset_btn;
      ImageView resetBtn = rootView.findViewById(id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new AppwidgetChronometerMiuiCardDefaultBinding((FrameLayout) rootView, bgImg,
          chronometer, handleBtn, parentLayout, resetBtn, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
