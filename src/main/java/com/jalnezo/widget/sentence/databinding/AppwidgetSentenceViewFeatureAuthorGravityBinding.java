/*
 * Binds the appwidget_sentence_view_feature_author_gravity layout: a LinearLayout root with a
 * title TextView, a RadioGroup gravity_toggle_group and three RadioButtons, left, center and
 * right. bind resolves the five children by ID and passes them to the private constructor. The
 * binding installs no listeners and sets no checked state, so the caller reads and changes the
 * chosen alignment through these fields.
 */
package com.jalnezo.widget.sentence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetSentenceViewFeatureAuthorGravityBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The three buttons are kept as separate fields alongside the group, so code can check one
   * button directly or read the group's checked ID.
   */
  public final RadioButton center;

  public final TextView featureTitleTv;

  public final RadioGroup gravityToggleGroup;

  public final RadioButton left;

  public final RadioButton right;

  private AppwidgetSentenceViewFeatureAuthorGravityBinding(LinearLayout rootView,
      RadioButton center, TextView featureTitleTv,
      RadioGroup gravityToggleGroup, RadioButton left,
      RadioButton right) {
    this.rootView = rootView;
    this.center = center;
    this.featureTitleTv = featureTitleTv;
    this.gravityToggleGroup = gravityToggleGroup;
    this.left = left;
    this.right = right;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetSentenceViewFeatureAuthorGravityBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetSentenceViewFeatureAuthorGravityBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_sentence_view_feature_author_gravity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetSentenceViewFeatureAuthorGravityBinding bind(View rootView) {
    int id;
    missingId: {
      // center is looked up first, ahead of the title and the group. Lookup order decides only
      // which missing ID the exception reports.
      id = R.id.center;
      RadioButton center = (RadioButton) rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = (TextView) rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.gravity_toggle_group;
      RadioGroup gravityToggleGroup = (RadioGroup) rootView.findViewById(id);
      if (gravityToggleGroup == null) {
        break missingId;
      }

      id = R.id.left;
      RadioButton left = (RadioButton) rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      RadioButton right = (RadioButton) rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      // Each argument is non-null here because every lookup above breaks out on null.
      return new AppwidgetSentenceViewFeatureAuthorGravityBinding((LinearLayout) rootView, center,
          featureTitleTv, gravityToggleGroup, left, right);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
