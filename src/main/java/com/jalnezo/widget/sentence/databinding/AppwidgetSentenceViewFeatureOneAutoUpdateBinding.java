/*
 * Holds references to the views of one settings row: a LinearLayout root with a title TextView and
 * a RadioGroup named updateToggleGroup that holds the autoRb and clickRb RadioButtons. Creation
 * always ends in bind, reached either directly with an existing view or through inflate after the
 * row's layout resource is expanded. bind fetches the four views by id and only then calls the
 * private constructor, so the fields are set once and are all non-null.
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

public final class AppwidgetSentenceViewFeatureOneAutoUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton autoRb;

  @NonNull
  public final RadioButton clickRb;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final RadioGroup updateToggleGroup;

  private AppwidgetSentenceViewFeatureOneAutoUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton autoRb, @NonNull RadioButton clickRb, @NonNull TextView featureTitleTv,
      @NonNull RadioGroup updateToggleGroup) {
    this.rootView = rootView;
    this.autoRb = autoRb;
    this.clickRb = clickRb;
    this.featureTitleTv = featureTitleTv;
    this.updateToggleGroup = updateToggleGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, so it is the top of the row's tree and the view to add to a
    // container when inflate did not attach it.
    return rootView;
  }

  @NonNull
  public static AppwidgetSentenceViewFeatureOneAutoUpdateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetSentenceViewFeatureOneAutoUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_sentence_view_feature_one_auto_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetSentenceViewFeatureOneAutoUpdateBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run autoRb, clickRb, title, then group; the first that returns null stops the
      // rest, so a row lacking both clickRb and the group reports clickRb.
      id = R.id.auto_rb;
      RadioButton autoRb = rootView.findViewById(id);
      if (autoRb == null) {
        break missingId;
      }

      id = R.id.click_rb;
      RadioButton clickRb = rootView.findViewById(id);
      if (clickRb == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.update_toggle_group;
      RadioGroup updateToggleGroup = rootView.findViewById(id);
      if (updateToggleGroup == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new AppwidgetSentenceViewFeatureOneAutoUpdateBinding((LinearLayout) rootView, autoRb,
          clickRb, featureTitleTv, updateToggleGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
