/*
 * Wraps the comm_view_feature_font_size layout, whose required children are a ControlSeekbar and
 * two TextViews. inflate creates the tree and may add it to a parent before calling bind. bind
 * resolves each id in turn and returns a holder with final fields, or throws NullPointerException
 * for the first id that is not found.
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

public final class CommViewFeatureFontSizeBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Must be a ControlSeekbar or a subclass, since bind casts the looked-up view to that type.
   */
  public final ControlSeekbar commFontSizeSeekbar;

  public final TextView featureTitleTv;

  public final TextView featureTitleTvVip;

  private CommViewFeatureFontSizeBinding(LinearLayout rootView,
      ControlSeekbar commFontSizeSeekbar, TextView featureTitleTv,
      TextView featureTitleTvVip) {
    this.rootView = rootView;
    this.commFontSizeSeekbar = commFontSizeSeekbar;
    this.featureTitleTv = featureTitleTv;
    this.featureTitleTvVip = featureTitleTvVip;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CommViewFeatureFontSizeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommViewFeatureFontSizeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params to the inflater; attaching is done by the
    // addView that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.comm_view_feature_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommViewFeatureFontSizeBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // This id is spelled in camel case, unlike the snake_case ids checked after it, and the
      // field takes the same name.
      id = R.id.commFontSizeSeekbar;
      ControlSeekbar commFontSizeSeekbar = (ControlSeekbar) rootView.findViewById(id);
      if (commFontSizeSeekbar == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = (TextView) rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.feature_title_tv_vip;
      TextView featureTitleTvVip = (TextView) rootView.findViewById(id);
      if (featureTitleTvVip == null) {
        break missingId;
      }

      // All three children exist at this point; the root cast to LinearLayout is the only step
      // here that can still fail.
      return new CommViewFeatureFontSizeBinding((LinearLayout) rootView, commFontSizeSeekbar,
          featureTitleTv, featureTitleTvVip);
    }
    // Example: a tree that has commFontSizeSeekbar and feature_title_tv but lacks
    // feature_title_tv_vip yields a message whose resource name ends in id/feature_title_tv_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
