/*
 * Gives typed access to the Bluetooth permission feature layout: a LinearLayout root with an entry
 * container and two text views. inflate builds the layout and calls bind, which looks each child
 * up by id and returns a binding only when all three are present.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class CommFeatureBluetoothPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout entryPermission;

  @NonNull
  public final TextView featureSubtitleTv;

  @NonNull
  public final TextView featureTitleTv;

  private CommFeatureBluetoothPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout entryPermission, @NonNull TextView featureSubtitleTv,
      @NonNull TextView featureTitleTv) {
    this.rootView = rootView;
    this.entryPermission = entryPermission;
    this.featureSubtitleTv = featureSubtitleTv;
    this.featureTitleTv = featureTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommFeatureBluetoothPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommFeatureBluetoothPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attachToParent true relies on a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.comm_feature_bluetooth_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommFeatureBluetoothPermissionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it still holds the absent child's id; if
    // entry_permission is missing, the other two are not searched.
    missingId: {
      id = R.id.entry_permission;
      FrameLayout entryPermission = rootView.findViewById(id);
      if (entryPermission == null) {
        break missingId;
      }

      id = R.id.feature_subtitle_tv;
      TextView featureSubtitleTv = rootView.findViewById(id);
      if (featureSubtitleTv == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = rootView.findViewById(id);
      if (featureTitleTv == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout.
      return new CommFeatureBluetoothPermissionBinding((LinearLayout) rootView, entryPermission,
          featureSubtitleTv, featureTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
