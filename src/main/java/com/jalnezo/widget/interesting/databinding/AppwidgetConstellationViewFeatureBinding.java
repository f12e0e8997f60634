/*
 * Binds appwidget_constellation_view_feature, a LinearLayout with a title TextView and a
 * FlowLayout from the nex3z flowlayout library. inflate builds the tree and calls bind. bind finds
 * the two children by id. It returns an instance holding both, or throws a NullPointerException
 * that names the first one missing.
 */
package com.jalnezo.widget.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;
import com.nex3z.flowlayout.FlowLayout;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetConstellationViewFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureTitleTv;

  /**
   * Typed as the library's FlowLayout, so the view under flow_layout must be that class or a
   * subclass. Otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final FlowLayout flowLayout;

  private AppwidgetConstellationViewFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureTitleTv, @NonNull FlowLayout flowLayout) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.flowLayout = flowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetConstellationViewFeatureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetConstellationViewFeatureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is false. The conditional addView below attaches instead, and it
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_constellation_view_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetConstellationViewFeatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      return new AppwidgetConstellationViewFeatureBinding((LinearLayout) rootView, featureTitleTv,
          flowLayout);
    }
    // Reached only through a break, with id set to either feature_title_tv or flow_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
