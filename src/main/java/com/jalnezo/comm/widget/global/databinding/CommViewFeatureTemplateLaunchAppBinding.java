/*
 * Binds a LinearLayout root to seven required children: two ImageViews, four TextViews and an
 * inner LinearLayout. inflate builds the tree, optionally attaches it, and passes the root to
 * bind. bind looks up each child by ID in a fixed order and either returns a binding with all
 * seven fields set or throws, naming the first missing ID. Callers keep the returned object to
 * reach these views without repeated lookups.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class CommViewFeatureTemplateLaunchAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView apkIcon;

  @NonNull
  public final TextView apkLabel;

  @NonNull
  public final TextView appListBtn;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final TextView normalFeatureTitleChip;

  @NonNull
  public final TextView vipFeatureTitleChip;

  @NonNull
  public final LinearLayout wrapApk;

  /**
   * Assigns the already-checked views. Being private, it cannot be reached with null arguments
   * from outside bind.
   */
  private CommViewFeatureTemplateLaunchAppBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView apkIcon, @NonNull TextView apkLabel, @NonNull TextView appListBtn,
      @NonNull ImageView clear, @NonNull TextView normalFeatureTitleChip,
      @NonNull TextView vipFeatureTitleChip, @NonNull LinearLayout wrapApk) {
    this.rootView = rootView;
    this.apkIcon = apkIcon;
    this.apkLabel = apkLabel;
    this.appListBtn = appListBtn;
    this.clear = clear;
    this.normalFeatureTitleChip = normalFeatureTitleChip;
    this.vipFeatureTitleChip = vipFeatureTitleChip;
    this.wrapApk = wrapApk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommViewFeatureTemplateLaunchAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommViewFeatureTemplateLaunchAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. That keeps the return value the root itself,
    // which bind then casts, while addView below handles attachment when parent is non-null.
    View root = inflater.inflate(R.layout.comm_view_feature_template_launch_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewFeatureTemplateLaunchAppBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; on the first missing one, id holds its ID.
    int id;
    // The single int id is reused for all seven lookups so the throw after the block can name
    // whichever one failed. Missing both apk_label and wrap_apk, for example, reports apk_label,
    // because it is checked earlier.
    missingId: {
      id = R.id.apk_icon;
      ImageView apkIcon = rootView.findViewById(id);
      if (apkIcon == null) {
        break missingId;
      }

      id = R.id.apk_label;
      TextView apkLabel = rootView.findViewById(id);
      if (apkLabel == null) {
        break missingId;
      }

      id = R.id.app_list_btn;
      TextView appListBtn = rootView.findViewById(id);
      if (appListBtn == null) {
        break missingId;
      }

      id = R.id.clear;
      // Like every lookup here, a view with this ID but of another type fails with
      // ClassCastException at the assignment, not with the missing-view error.
      ImageView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.normal_feature_title_chip;
      TextView normalFeatureTitleChip = rootView.findViewById(id);
      if (normalFeatureTitleChip == null) {
        break missingId;
      }

      id = R.id.vip_feature_title_chip;
      TextView vipFeatureTitleChip = rootView.findViewById(id);
      if (vipFeatureTitleChip == null) {
        break missingId;
      }

      id = R.id.wrap_apk;
      LinearLayout wrapApk = rootView.findViewById(id);
      if (wrapApk == null) {
        break missingId;
      }

      // Runs only after all seven finds returned non-null. A root that is not a LinearLayout
      // throws ClassCastException.
      return new CommViewFeatureTemplateLaunchAppBinding((LinearLayout) rootView, apkIcon, apkLabel,
          appListBtn, clear, normalFeatureTitleChip, vipFeatureTitleChip, wrapApk);
    }
    // The ID is turned into its resource name so the exception text identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
