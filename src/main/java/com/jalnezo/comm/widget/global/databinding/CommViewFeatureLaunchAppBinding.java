/*
 * Binds the launch-app layout, a LinearLayout root holding an app icon and label, the frame for
 * the app list button, a clear icon and a title. inflate builds the tree from
 * comm_view_feature_launch_app and passes it to bind. bind checks the five child ids one after
 * another and builds the binding only when all of them are found. Callers reach the views through
 * the public final fields and the root through getRoot.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

/**
 * 开启App布局  linearLayout
 * <p>
 * App图标
 * App标签
 * 选择app列表按钮
 * 清除已选择app
 * 标题
 */
public final class CommViewFeatureLaunchAppBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView apkIcon;

  public final TextView apkLabel;

  public final FrameLayout appListBtnLayout;

  public final ImageView clear;

  public final TextView featureTitleTv;

  private CommViewFeatureLaunchAppBinding(LinearLayout rootView,
      ImageView apkIcon, TextView apkLabel,
      FrameLayout appListBtnLayout, ImageView clear,
      TextView featureTitleTv) {
    this.rootView = rootView;
    this.apkIcon = apkIcon;
    this.apkLabel = apkLabel;
    this.appListBtnLayout = appListBtnLayout;
    this.clear = clear;
    this.featureTitleTv = featureTitleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CommViewFeatureLaunchAppBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static CommViewFeatureLaunchAppBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_view_feature_launch_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommViewFeatureLaunchAppBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor, and id still holds the
    // id that failed. If both apk_icon and clear are absent, the error names apk_icon, the first
    // one checked.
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

      id = R.id.app_list_btn_layout;
      FrameLayout appListBtnLayout = rootView.findViewById(id);
      if (appListBtnLayout == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout, even
      // when every child was found.
      return new CommViewFeatureLaunchAppBinding((LinearLayout) rootView, apkIcon, apkLabel,
          appListBtnLayout, clear, featureTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
