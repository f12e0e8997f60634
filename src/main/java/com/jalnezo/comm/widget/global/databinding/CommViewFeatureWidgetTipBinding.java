/*
 * Binds a layout whose LinearLayout root holds a title TextView and a tip TextView. Inflating and
 * binding are split: bind alone wraps a view tree that already exists, while inflate builds the
 * tree and then calls bind. Either path gives a binding with both views checked as non-null.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class CommViewFeatureWidgetTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commViewFeatureTitleTv;

  @NonNull
  public final TextView commViewFeatureWidgetTipTv;

  private CommViewFeatureWidgetTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commViewFeatureTitleTv, @NonNull TextView commViewFeatureWidgetTipTv) {
    this.rootView = rootView;
    this.commViewFeatureTitleTv = commViewFeatureTitleTv;
    this.commViewFeatureWidgetTipTv = commViewFeatureWidgetTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommViewFeatureWidgetTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have nothing to resolve against and are
    // dropped; use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommViewFeatureWidgetTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_view_feature_widget_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewFeatureWidgetTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The two ids are looked up in sequence. If comm_view_feature_title_tv is missing, the second
    // lookup never runs and the message names the first id.
    missingId: {
      id = R.id.comm_view_feature_title_tv;
      TextView commViewFeatureTitleTv = rootView.findViewById(id);
      if (commViewFeatureTitleTv == null) {
        break missingId;
      }

      id = R.id.comm_view_feature_widget_tip_tv;
      TextView commViewFeatureWidgetTipTv = rootView.findViewById(id);
      if (commViewFeatureWidgetTipTv == null) {
        break missingId;
      }

      // The root is passed cast to LinearLayout so that getRoot can return that narrower type
      // without a cast at each call site.
      return new CommViewFeatureWidgetTipBinding((LinearLayout) rootView, commViewFeatureTitleTv,
          commViewFeatureWidgetTipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
