/*
 * Binds a LinearLayout-rooted view tree to two required children, a TextView and a nested
 * LinearLayout, and exposes them as final fields. The inflate methods build the tree from its
 * layout and pass it to bind. bind checks both children before it constructs the binding.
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

public final class CommViewFeatureSystemPanelPreStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final LinearLayout styleLayout;

  private CommViewFeatureSystemPanelPreStyleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureTitleTv, @NonNull LinearLayout styleLayout) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.styleLayout = styleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommViewFeatureSystemPanelPreStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommViewFeatureSystemPanelPreStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. Attaching, when asked for, goes through addView, so
    // bind receives the same root either way.
    View root = inflater.inflate(R.layout.comm_view_feature_system_panel_pre_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewFeatureSystemPanelPreStyleBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; on the first missing one, id holds its ID.
    int id;
    // Lookup order is feature_title_tv, then style_layout. If both are missing, the error names
    // feature_title_tv.
    missingId: {
      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.style_layout;
      LinearLayout styleLayout = rootView.findViewById(id);
      if (styleLayout == null) {
        break missingId;
      }

      // Reached only when both lookups found a view. The root itself must be a LinearLayout or the
      // cast throws.
      return new CommViewFeatureSystemPanelPreStyleBinding((LinearLayout) rootView, featureTitleTv,
          styleLayout);
    }
    // Reached only through a break. id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
