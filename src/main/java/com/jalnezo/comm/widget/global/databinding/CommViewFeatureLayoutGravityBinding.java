/*
 * Binds the layout-gravity picker, a LinearLayout root holding a title, a gravityLayout container
 * and four LinearLayout options named top, bottom, left and right. inflate builds the tree from
 * comm_view_feature_layout_gravity and passes it to bind. bind finds each of the six ids in turn
 * and returns a binding only if every one is present. The binding holds references only, with no
 * methods for choosing or marking an option.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

/**
 * 布局方式选择，4个选项（上、下、左、右）包含在 gravityLayout 中
 */
public final class CommViewFeatureLayoutGravityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout bottom;

  public final TextView featureTitleTv;

  public final LinearLayout gravityLayout;

  public final LinearLayout left;

  public final LinearLayout right;

  public final LinearLayout top;

  private CommViewFeatureLayoutGravityBinding(LinearLayout rootView,
      LinearLayout bottom, TextView featureTitleTv,
      LinearLayout gravityLayout, LinearLayout left,
      LinearLayout right, LinearLayout top) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.featureTitleTv = featureTitleTv;
    this.gravityLayout = gravityLayout;
    this.left = left;
    this.right = right;
    this.top = top;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CommViewFeatureLayoutGravityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommViewFeatureLayoutGravityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is given here only so the root receives that container's layout params; attaching is
    // decided separately below.
    View root = inflater.inflate(R.layout.comm_view_feature_layout_gravity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommViewFeatureLayoutGravityBinding bind(View rootView) {
    int id;
    // findViewById searches rootView and all its descendants, so the four options are found
    // wherever they sit under the root, inside gravityLayout or not.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.gravity_layout;
      LinearLayout gravityLayout = rootView.findViewById(id);
      if (gravityLayout == null) {
        break missingId;
      }

      id = R.id.left;
      LinearLayout left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order, which lists the views
      // alphabetically by id. Swapping two LinearLayout arguments would still compile but would
      // bind the wrong view to a field.
      return new CommViewFeatureLayoutGravityBinding((LinearLayout) rootView, bottom, featureTitleTv,
          gravityLayout, left, right, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
