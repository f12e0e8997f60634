/*
 * Wraps the comm_view_feature_head_size layout: a LinearLayout root with a ControlSeekbar and a
 * title TextView. inflate creates the tree, optionally adds it to a parent, and calls bind. bind
 * resolves both ids in order and returns a holder with final fields, or throws
 * NullPointerException naming the first id it could not find.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;

import androidx.viewbinding.ViewBinding;

public final class CommViewFeatureHeadSizeBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The view at commHeadSizeSeekbar must be a ControlSeekbar or a subclass, or the cast in bind
   * throws ClassCastException.
   */
  public final ControlSeekbar commHeadSizeSeekbar;

  public final TextView featureTitleTv;

  private CommViewFeatureHeadSizeBinding(LinearLayout rootView,
      ControlSeekbar commHeadSizeSeekbar, TextView featureTitleTv) {
    this.rootView = rootView;
    this.commHeadSizeSeekbar = commHeadSizeSeekbar;
    this.featureTitleTv = featureTitleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CommViewFeatureHeadSizeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommViewFeatureHeadSizeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, addView below attaches the root and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.comm_view_feature_head_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommViewFeatureHeadSizeBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Looked up first; its camel-case id is used exactly as declared in the resources.
      id = R.id.commHeadSizeSeekbar;
      ControlSeekbar commHeadSizeSeekbar = (ControlSeekbar) rootView.findViewById(id);
      if (commHeadSizeSeekbar == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = (TextView) rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      // Both children were found; they are stored in constructor order with the root cast to
      // LinearLayout.
      return new CommViewFeatureHeadSizeBinding((LinearLayout) rootView, commHeadSizeSeekbar,
          featureTitleTv);
    }
    // Example: a tree with the seekbar but no feature_title_tv gives a message ending in
    // id/feature_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
