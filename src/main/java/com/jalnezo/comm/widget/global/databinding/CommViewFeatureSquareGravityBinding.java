/*
 * Wraps a view tree whose root is a LinearLayout and exposes six required children, three
 * RadioButtons, a RadioGroup and two TextViews, as final fields. Both inflate methods build the
 * tree and hand it to bind. bind resolves every child by ID and only then calls the private
 * constructor, so a returned instance holds no null view. A tree lacking any of the IDs makes bind
 * throw instead of returning a partial binding.
 */
package com.jalnezo.comm.widget.global.databinding;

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

public final class CommViewFeatureSquareGravityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton bottomRightRb;

  @NonNull
  public final RadioButton centerRb;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final TextView featureTitleTvVip;

  @NonNull
  public final RadioGroup squareGravityToggleGroup;

  @NonNull
  public final RadioButton topLetRb;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private CommViewFeatureSquareGravityBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton bottomRightRb, @NonNull RadioButton centerRb,
      @NonNull TextView featureTitleTv, @NonNull TextView featureTitleTvVip,
      @NonNull RadioGroup squareGravityToggleGroup, @NonNull RadioButton topLetRb) {
    this.rootView = rootView;
    this.bottomRightRb = bottomRightRb;
    this.centerRb = centerRb;
    this.featureTitleTv = featureTitleTv;
    this.featureTitleTvVip = featureTitleTvVip;
    this.squareGravityToggleGroup = squareGravityToggleGroup;
    this.topLetRb = topLetRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommViewFeatureSquareGravityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommViewFeatureSquareGravityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is done by
    // hand below, so attachToParent may be true only when parent is non-null.
    View root = inflater.inflate(R.layout.comm_view_feature_square_gravity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewFeatureSquareGravityBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; on the first missing one, id holds its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below. id is declared
    // outside the block so the last ID tried is still in scope there. For example, if center_rb
    // and top_let_rb are both absent, the jump happens at center_rb and only that name is
    // reported.
    missingId: {
      id = R.id.bottom_right_rb;
      RadioButton bottomRightRb = rootView.findViewById(id);
      if (bottomRightRb == null) {
        break missingId;
      }

      id = R.id.center_rb;
      RadioButton centerRb = rootView.findViewById(id);
      if (centerRb == null) {
        break missingId;
      }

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

      id = R.id.square_gravity_toggle_group;
      RadioGroup squareGravityToggleGroup = rootView.findViewById(id);
      if (squareGravityToggleGroup == null) {
        break missingId;
      }

      id = R.id.top_let_rb;
      RadioButton topLetRb = rootView.findViewById(id);
      if (topLetRb == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root passed in is not a LinearLayout.
      return new CommViewFeatureSquareGravityBinding((LinearLayout) rootView, bottomRightRb,
          centerRb, featureTitleTv, featureTitleTvVip, squareGravityToggleGroup, topLetRb);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
