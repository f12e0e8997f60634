/*
 * Binds a launch layout with a LinearLayout root holding an app icon and label, a clear icon, a
 * title, a select-action text and a wrap_apk container. inflate builds the tree from
 * comm_view_feature_launch, optionally adds it to the given parent, then calls bind. bind resolves
 * six ids in order and either returns a binding holding them or throws for the first one absent.
 * In place of the launch-app binding's app-list button frame, it holds a select_action TextView
 * and a wrap_apk LinearLayout.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * 选择按钮
 * 清除已选择app
 * 标题
 */
public final class CommViewFeatureLaunchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView apkIcon;

  public final TextView apkLabel;

  public final ImageView clear;

  public final TextView featureTitleTv;

  public final TextView selectAction;

  public final LinearLayout wrapApk;

  private CommViewFeatureLaunchBinding(LinearLayout rootView,
      ImageView apkIcon, TextView apkLabel, ImageView clear,
      TextView featureTitleTv, TextView selectAction,
      LinearLayout wrapApk) {
    this.rootView = rootView;
    this.apkIcon = apkIcon;
    this.apkLabel = apkLabel;
    this.clear = clear;
    this.featureTitleTv = featureTitleTv;
    this.selectAction = selectAction;
    this.wrapApk = wrapApk;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CommViewFeatureLaunchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommViewFeatureLaunchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true requires a non-null parent, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.comm_view_feature_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommViewFeatureLaunchBinding bind(View rootView) {
    int id;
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

      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.select_action;
      TextView selectAction = rootView.findViewById(id);
      if (selectAction == null) {
        break missingId;
      }

      id = R.id.wrap_apk;
      LinearLayout wrapApk = rootView.findViewById(id);
      if (wrapApk == null) {
        break missingId;
      }

      return new CommViewFeatureLaunchBinding((LinearLayout) rootView, apkIcon, apkLabel, clear,
          featureTitleTv, selectAction, wrapApk);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
