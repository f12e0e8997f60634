/*
 * Wraps the comm_view_feature_head_show layout: a LinearLayout root with a title TextView, a
 * RadioGroup and two RadioButtons, hideRb and showRb. inflate produces the tree, may add it to a
 * parent, and passes the root to bind. bind checks the four ids in constructor order and builds
 * the holder only if every lookup succeeds. Otherwise it throws NullPointerException naming the
 * first id not found.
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

public final class CommViewFeatureHeadShowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView featureTitleTv;

  /**
   * Looked up independently of the two buttons, so bind requires only that all three are somewhere
   * in the tree, not that the buttons sit inside this group.
   */
  public final RadioGroup headShowToggleGroup;

  public final RadioButton hideRb;

  public final RadioButton showRb;

  private CommViewFeatureHeadShowBinding(LinearLayout rootView,
      TextView featureTitleTv, RadioGroup headShowToggleGroup,
      RadioButton hideRb, RadioButton showRb) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.headShowToggleGroup = headShowToggleGroup;
    this.hideRb = hideRb;
    this.showRb = showRb;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CommViewFeatureHeadShowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommViewFeatureHeadShowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent; the root is added by the addView below,
    // once, when the flag is true.
    View root = inflater.inflate(R.layout.comm_view_feature_head_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommViewFeatureHeadShowBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.feature_title_tv;
      TextView featureTitleTv = (TextView) rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      // If this lookup fails, the two RadioButton ids are never checked, so a tree missing all
      // three reports head_show_toggle_group.
      id = R.id.head_show_toggle_group;
      RadioGroup headShowToggleGroup = (RadioGroup) rootView.findViewById(id);
      if (headShowToggleGroup == null) {
        break missingId;
      }

      id = R.id.hide_rb;
      RadioButton hideRb = (RadioButton) rootView.findViewById(id);
      if (hideRb == null) {
        break missingId;
      }

      id = R.id.show_rb;
      RadioButton showRb = (RadioButton) rootView.findViewById(id);
      if (showRb == null) {
        break missingId;
      }

      // Every required view exists here; the LinearLayout cast of the root is the only remaining
      // failure point.
      return new CommViewFeatureHeadShowBinding((LinearLayout) rootView, featureTitleTv,
          headShowToggleGroup, hideRb, showRb);
    }
    // Example: with show_rb alone absent, id holds R.id.show_rb and getResourceName gives a name
    // ending in id/show_rb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
