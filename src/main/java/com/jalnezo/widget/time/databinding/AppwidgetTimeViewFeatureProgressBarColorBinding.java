/*
 * Binds a LinearLayout with a title, a wrapping LinearLayout and five FrameLayouts, each named
 * after a color, and exposes each as a final field. Both inflate methods lead to bind, which looks
 * up all seven children and fails on the first that is missing. Callers hold the returned binding
 * and reach views through its fields or getRoot.
 */
package com.jalnezo.widget.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTimeViewFeatureProgressBarColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout blue;

  /**
   * Unlike the five color fields, this one is a LinearLayout, so bind requires the view with this
   * id to be of that type.
   */
  @NonNull
  public final LinearLayout btnWrap;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final FrameLayout grey;

  @NonNull
  public final FrameLayout red;

  @NonNull
  public final FrameLayout teal;

  @NonNull
  public final FrameLayout white;

  private AppwidgetTimeViewFeatureProgressBarColorBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout blue, @NonNull LinearLayout btnWrap, @NonNull TextView featureTitleTv,
      @NonNull FrameLayout grey, @NonNull FrameLayout red, @NonNull FrameLayout teal,
      @NonNull FrameLayout white) {
    this.rootView = rootView;
    this.blue = blue;
    this.btnWrap = btnWrap;
    this.featureTitleTv = featureTitleTv;
    this.grey = grey;
    this.red = red;
    this.teal = teal;
    this.white = white;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetTimeViewFeatureProgressBarColorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-specific layout params, and attachToParent is
    // false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTimeViewFeatureProgressBarColorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the layout params that parent would
    // supply. The later addView decides whether the view is actually attached.
    View root = inflater.inflate(R.layout.appwidget_time_view_feature_progress_bar_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetTimeViewFeatureProgressBarColorBinding bind(@NonNull View rootView) {
    int id;
    // findViewById returns its generic type, and the cast to each declared type happens when the
    // result is assigned. A view found under one of these ids but of a different type throws
    // ClassCastException, not the missing-id error.
    missingId: {
      id = R.id.blue;
      FrameLayout blue = rootView.findViewById(id);
      if (blue == null) {
        break missingId;
      }

      id = R.id.btn_wrap;
      LinearLayout btnWrap = rootView.findViewById(id);
      if (btnWrap == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.grey;
      FrameLayout grey = rootView.findViewById(id);
      if (grey == null) {
        break missingId;
      }

      id = R.id.red;
      FrameLayout red = rootView.findViewById(id);
      if (red == null) {
        break missingId;
      }

      id = R.id.teal;
      FrameLayout teal = rootView.findViewById(id);
      if (teal == null) {
        break missingId;
      }

      id = R.id.white;
      FrameLayout white = rootView.findViewById(id);
      if (white == null) {
        break missingId;
      }

      // The constructor takes the children in alphabetical order of their ids, with btnWrap
      // between blue and grey, not in the order they appear on screen.
      return new AppwidgetTimeViewFeatureProgressBarColorBinding((LinearLayout) rootView, blue,
          btnWrap, featureTitleTv, grey, red, teal, white);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first child not found, for example the id
    // teal when blue, btn_wrap, feature_title_tv, grey and red were all found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
