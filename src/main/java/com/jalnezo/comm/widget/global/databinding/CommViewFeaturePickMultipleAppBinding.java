/*
 * Binds the multi-app picker item: a LinearLayout root with a normal title, a VIP title and a
 * pickAppsLayout FrameLayout. inflate builds comm_view_feature_pick_multiple_app and hands it to
 * bind. bind checks the three ids in order and either returns the binding or throws naming the
 * first id not found.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

/**
 * 多选App条目
 */
public final class CommViewFeaturePickMultipleAppBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView normalTitleTv;

  public final FrameLayout pickAppsLayout;

  public final TextView vipTitleTv;

  private CommViewFeaturePickMultipleAppBinding(LinearLayout rootView,
      TextView normalTitleTv, FrameLayout pickAppsLayout,
      TextView vipTitleTv) {
    this.rootView = rootView;
    this.normalTitleTv = normalTitleTv;
    this.pickAppsLayout = pickAppsLayout;
    this.vipTitleTv = vipTitleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CommViewFeaturePickMultipleAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommViewFeaturePickMultipleAppBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_view_feature_pick_multiple_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommViewFeaturePickMultipleAppBinding bind(View rootView) {
    int id;
    // Lookups run in the order normal_title_tv, pick_apps_layout, vip_title_tv. If
    // pick_apps_layout is absent, vip_title_tv is never searched and only pick_apps_layout appears
    // in the message.
    missingId: {
      id = R.id.normal_title_tv;
      TextView normalTitleTv = rootView.findViewById(id);
      if (normalTitleTv == null) {
        break missingId;
      }

      id = R.id.pick_apps_layout;
      FrameLayout pickAppsLayout = rootView.findViewById(id);
      if (pickAppsLayout == null) {
        break missingId;
      }

      id = R.id.vip_title_tv;
      TextView vipTitleTv = rootView.findViewById(id);
      if (vipTitleTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException after all three
      // children were found.
      return new CommViewFeaturePickMultipleAppBinding((LinearLayout) rootView, normalTitleTv,
          pickAppsLayout, vipTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
