/*
 * Keeps typed references into a settings row rooted in a LinearLayout: a ControlSeekbar, two title
 * TextViews and a tips TextView. bind checks the four ids in a fixed order and either returns a
 * filled holder or throws, naming the first missing id. Both inflate overloads end in bind, so
 * inflation fails the same way.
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
import com.jalnezo.comm.widget.global.view.ControlSeekbar;

import androidx.viewbinding.ViewBinding;

public final class CommViewFeatureBgRadiusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ControlSeekbar comes from this project's view package; if the view with this id is not a
   * ControlSeekbar, the lookup in bind throws ClassCastException instead of reporting it missing.
   */
  @NonNull
  public final ControlSeekbar controlSeekbar;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final TextView featureTitleTvVip;

  @NonNull
  public final TextView tipsTv;

  /**
   * Takes the root and the children that bind has already checked, and stores them unchanged.
   */
  private CommViewFeatureBgRadiusBinding(@NonNull LinearLayout rootView,
      @NonNull ControlSeekbar controlSeekbar, @NonNull TextView featureTitleTv,
      @NonNull TextView featureTitleTvVip, @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.controlSeekbar = controlSeekbar;
    this.featureTitleTv = featureTitleTv;
    this.featureTitleTvVip = featureTitleTvVip;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommViewFeatureBgRadiusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommViewFeatureBgRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_view_feature_bg_radius, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewFeatureBgRadiusBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The four checks run top to bottom, so if both feature_title_tv and tips_tv are absent, only
    // feature_title_tv is reported.
    missingId: {
      id = R.id.controlSeekbar;
      ControlSeekbar controlSeekbar = rootView.findViewById(id);
      if (controlSeekbar == null) {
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

      id = R.id.tips_tv;
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root must be a LinearLayout or the
      // cast throws.
      return new CommViewFeatureBgRadiusBinding((LinearLayout) rootView, controlSeekbar,
          featureTitleTv, featureTitleTvVip, tipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
