/*
 * Binds the Bluetooth-device picker, a LinearLayout root holding a TextView for the chosen device
 * name, a clear icon, a title, a select-action text and a wrap_apk container. inflate builds
 * comm_view_feature_pick_bluetooth and passes it to bind, which resolves the five ids in order and
 * returns a binding only when all exist. It uses the same clear, feature_title_tv, select_action
 * and wrap_apk ids as the launch bindings, and each lookup searches only this root's subtree.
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
 * 选择蓝牙设备
 * <p>
 * 显示已选择的蓝牙名称
 * 选择蓝牙按钮
 * 清除已选择的蓝牙
 * 标题
 */
public final class CommViewFeaturePickBluetoothBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView bluetoothName;

  public final ImageView clear;

  public final TextView featureTitleTv;

  public final TextView selectAction;

  public final LinearLayout wrapApk;

  private CommViewFeaturePickBluetoothBinding(LinearLayout rootView,
      TextView bluetoothName, ImageView clear,
      TextView featureTitleTv, TextView selectAction,
      LinearLayout wrapApk) {
    this.rootView = rootView;
    this.bluetoothName = bluetoothName;
    this.clear = clear;
    this.featureTitleTv = featureTitleTv;
    this.selectAction = selectAction;
    this.wrapApk = wrapApk;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CommViewFeaturePickBluetoothBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommViewFeaturePickBluetoothBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. When attachToParent is true it is added with addView, which
    // places it last among parent's children.
    View root = inflater.inflate(R.layout.comm_view_feature_pick_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommViewFeaturePickBluetoothBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bluetooth_name;
      TextView bluetoothName = rootView.findViewById(id);
      if (bluetoothName == null) {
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

      // All five references are stored as final fields, so a binding keeps the same view objects
      // for its whole life.
      return new CommViewFeaturePickBluetoothBinding((LinearLayout) rootView, bluetoothName, clear,
          featureTitleTv, selectAction, wrapApk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
