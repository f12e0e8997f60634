/*
 * Gives typed access to a LinearLayout-rooted layout holding a title, a wrapper LinearLayout and
 * five FrameLayouts named blue, grey, red, teal and white. Both inflate overloads end in bind,
 * which looks up the seven children by id and throws on the first one missing. Callers that
 * receive a binding can therefore use every field without null checks.
 */
package com.jalnezo.widget.target.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetTargetViewFeatureProgressBarColorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout blue;

  /**
   * Looked up on its own like the colour frames; findViewById searches the whole tree under the
   * root, so bind does not depend on which views are nested inside this wrapper.
   */
  public final LinearLayout btnWrap;

  public final TextView featureTitleTv;

  public final FrameLayout grey;

  public final FrameLayout red;

  public final FrameLayout teal;

  public final FrameLayout white;

  private AppwidgetTargetViewFeatureProgressBarColorBinding(LinearLayout rootView,
      FrameLayout blue, LinearLayout btnWrap, TextView featureTitleTv,
      FrameLayout grey, FrameLayout red, FrameLayout teal,
      FrameLayout white) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetTargetViewFeatureProgressBarColorBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetTargetViewFeatureProgressBarColorBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent; if
    // parent were returned instead, the LinearLayout cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.appwidget_target_view_feature_progress_bar_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetTargetViewFeatureProgressBarColorBinding bind(View rootView) {
    int id;
    // Lookups follow field-name order: blue, btn_wrap, feature_title_tv, grey, red, teal, white.
    // For example, a layout lacking both red and white reports red, since the break at red leaves
    // id set to R.id.red.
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

      return new AppwidgetTargetViewFeatureProgressBarColorBinding((LinearLayout) rootView, blue,
          btnWrap, featureTitleTv, grey, red, teal, white);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
