/*
 * Holds references to the views of one settings row: a LinearLayout root with a title TextView and
 * a RadioGroup named gravityToggleGroup holding the center, left and right RadioButtons. Both
 * inflate overloads expand one layout resource and pass the root to bind. bind looks up all five
 * children by id and then calls the private constructor. A lookup that finds nothing makes bind
 * throw, so no binding is ever built with a missing view.
 */
package com.jalnezo.widget.sentence.databinding;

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

public final class AppwidgetSentenceViewFeatureTextGravityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton center;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final RadioGroup gravityToggleGroup;

  @NonNull
  public final RadioButton left;

  @NonNull
  public final RadioButton right;

  private AppwidgetSentenceViewFeatureTextGravityBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton center, @NonNull TextView featureTitleTv,
      @NonNull RadioGroup gravityToggleGroup, @NonNull RadioButton left,
      @NonNull RadioButton right) {
    this.rootView = rootView;
    this.center = center;
    this.featureTitleTv = featureTitleTv;
    this.gravityToggleGroup = gravityToggleGroup;
    this.left = left;
    this.right = right;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetSentenceViewFeatureTextGravityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetSentenceViewFeatureTextGravityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row's own root instead of parent, so bind
    // receives the LinearLayout; addView below does the attaching.
    View root = inflater.inflate(R.layout.appwidget_sentence_view_feature_text_gravity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetSentenceViewFeatureTextGravityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // center is looked up first, so with center missing the error names it even when other ids
      // are missing too.
      id = R.id.center;
      RadioButton center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.gravity_toggle_group;
      RadioGroup gravityToggleGroup = rootView.findViewById(id);
      if (gravityToggleGroup == null) {
        break missingId;
      }

      id = R.id.left;
      RadioButton left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      RadioButton right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      return new AppwidgetSentenceViewFeatureTextGravityBinding((LinearLayout) rootView, center,
          featureTitleTv, gravityToggleGroup, left, right);
    }
    // This is reached only through a break; id then holds the id whose lookup returned null, and
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
