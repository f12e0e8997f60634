/*
 * Wraps a LinearLayout-rooted tree and exposes seven required children by type: two ImageViews,
 * four TextViews and an inner LinearLayout. Either inflate method builds the tree and defers to
 * bind. bind looks up each child in turn and constructs the binding only when none is null,
 * otherwise it throws with the first missing ID. getRoot returns the same root that bind received.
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

public final class CommViewFeatureTemplateLaunchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView apkIcon;

  @NonNull
  public final TextView apkLabel;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final TextView normalFeatureTitleTv;

  @NonNull
  public final TextView selectAction;

  @NonNull
  public final TextView vipFeatureTitleTv;

  @NonNull
  public final LinearLayout wrapApk;

  /**
   * Called only from bind. Every parameter has already been checked, so no field is ever null.
   */
  private CommViewFeatureTemplateLaunchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView apkIcon, @NonNull TextView apkLabel, @NonNull ImageView clear,
      @NonNull TextView normalFeatureTitleTv, @NonNull TextView selectAction,
      @NonNull TextView vipFeatureTitleTv, @NonNull LinearLayout wrapApk) {
    this.rootView = rootView;
    this.apkIcon = apkIcon;
    this.apkLabel = apkLabel;
    this.clear = clear;
    this.normalFeatureTitleTv = normalFeatureTitleTv;
    this.selectAction = selectAction;
    this.vipFeatureTitleTv = vipFeatureTitleTv;
    this.wrapApk = wrapApk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommViewFeatureTemplateLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommViewFeatureTemplateLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that parent without attaching it.
    // The attachment, if requested, happens next, and a null parent cannot be used there.
    View root = inflater.inflate(R.layout.comm_view_feature_template_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewFeatureTemplateLaunchBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; on the first missing one, id holds its ID.
    int id;
    // Checks run apk_icon, apk_label, clear, normal_feature_title_tv, select_action,
    // vip_feature_title_tv, wrap_apk. A break at any step carries that step's ID out in id, so a
    // layout missing only select_action reports select_action.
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

      id = R.id.clear;
      ImageView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.normal_feature_title_tv;
      TextView normalFeatureTitleTv = rootView.findViewById(id);
      if (normalFeatureTitleTv == null) {
        break missingId;
      }

      id = R.id.select_action;
      // If a view with this ID exists but is not a TextView, the cast at this assignment throws
      // ClassCastException instead of taking the break.
      TextView selectAction = rootView.findViewById(id);
      if (selectAction == null) {
        break missingId;
      }

      id = R.id.vip_feature_title_tv;
      TextView vipFeatureTitleTv = rootView.findViewById(id);
      if (vipFeatureTitleTv == null) {
        break missingId;
      }

      id = R.id.wrap_apk;
      LinearLayout wrapApk = rootView.findViewById(id);
      if (wrapApk == null) {
        break missingId;
      }

      // Every lookup matched. The root must be a LinearLayout for this cast to succeed.
      return new CommViewFeatureTemplateLaunchBinding((LinearLayout) rootView, apkIcon, apkLabel,
          clear, normalFeatureTitleTv, selectAction, vipFeatureTitleTv, wrapApk);
    }
    // Builds the error text from the full resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
