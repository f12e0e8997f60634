/*
 * Binds the normal-or-square mode chooser: a LinearLayout root with a plain title, a VIP title,
 * and a RadioGroup with normalRb and squareRb. inflate builds comm_view_feature_square, attaches
 * it on request, then calls bind. bind finds the five ids in order and returns the binding, or
 * throws naming the first absent one. Both titles are required ids, so a layout lacking
 * feature_title_tv_vip cannot be bound.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

/**
 * 此布局包括普通模式和方形模式两种选项，并带有普通标题和VIP标题
 */
public final class CommViewFeatureSquareBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView featureTitleTv;

  public final TextView featureTitleTvVip;

  public final RadioButton normalRb;

  public final RadioButton squareRb;

  public final RadioGroup squareToggleGroup;

  private CommViewFeatureSquareBinding(LinearLayout rootView,
      TextView featureTitleTv, TextView featureTitleTvVip,
      RadioButton normalRb, RadioButton squareRb,
      RadioGroup squareToggleGroup) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.featureTitleTvVip = featureTitleTvVip;
    this.normalRb = normalRb;
    this.squareRb = squareRb;
    this.squareToggleGroup = squareToggleGroup;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CommViewFeatureSquareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommViewFeatureSquareBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from that container without attaching
    // it. The single-argument inflate passes null, so no such params are applied.
    View root = inflater.inflate(R.layout.comm_view_feature_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommViewFeatureSquareBinding bind(View rootView) {
    int id;
    // Each found view stays in a local until the end, and a failed lookup breaks out before the
    // constructor, so no partly filled binding is ever created.
    missingId: {
      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.feature_title_tv_vip;
      TextView featureTitleTvVip = rootView.findViewById(id);
      if (featureTitleTvVip == null) {
        break missingId;
      }

      id = R.id.normal_rb;
      RadioButton normalRb = rootView.findViewById(id);
      if (normalRb == null) {
        break missingId;
      }

      id = R.id.square_rb;
      RadioButton squareRb = rootView.findViewById(id);
      if (squareRb == null) {
        break missingId;
      }

      id = R.id.square_toggle_group;
      RadioGroup squareToggleGroup = rootView.findViewById(id);
      if (squareToggleGroup == null) {
        break missingId;
      }

      return new CommViewFeatureSquareBinding((LinearLayout) rootView, featureTitleTv,
          featureTitleTvVip, normalRb, squareRb, squareToggleGroup);
    }
    // The message carries the resource name of the failed id, such as the entry for square_rb when
    // only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
