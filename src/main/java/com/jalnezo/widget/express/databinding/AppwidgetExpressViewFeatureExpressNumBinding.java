/*
 * Binds a LinearLayout with three TextViews keyed by express_num_tv, feature_title_tv and
 * input_btn. Both inflate overloads reach bind, which finds each view in that order and throws a
 * NullPointerException naming the first missing id; the root is cast to LinearLayout only after
 * all three are found.
 */
package com.jalnezo.widget.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetExpressViewFeatureExpressNumBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView expressNumTv;

  public final TextView featureTitleTv;

  public final TextView inputBtn;

  private AppwidgetExpressViewFeatureExpressNumBinding(LinearLayout rootView,
      TextView expressNumTv, TextView featureTitleTv,
      TextView inputBtn) {
    this.rootView = rootView;
    this.expressNumTv = expressNumTv;
    this.featureTitleTv = featureTitleTv;
    this.inputBtn = inputBtn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetExpressViewFeatureExpressNumBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetExpressViewFeatureExpressNumBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater, so the call returns its root; attachToParent
    // then triggers addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_express_view_feature_express_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetExpressViewFeatureExpressNumBinding bind(View rootView) {
    int id;
    // Example: if feature_title_tv is missing, id is left at R.id.feature_title_tv, the break
    // skips the input_btn lookup, and the exception text ends with that id's resource name.
    missingId: {
      id = R.id.express_num_tv;
      TextView expressNumTv = rootView.findViewById(id);
      if (expressNumTv == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.input_btn;
      TextView inputBtn = rootView.findViewById(id);
      if (inputBtn == null) {
        break missingId;
      }

      return new AppwidgetExpressViewFeatureExpressNumBinding((LinearLayout) rootView,
          expressNumTv, featureTitleTv, inputBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
