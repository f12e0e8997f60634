/*
 * Wraps the detail-item layout, keeping an app icon and a name text under a linear-layout root.
 * inflate builds the view tree and passes it to bind. bind finds the icon and then the name, and
 * throws with the resource name of the first one that is absent.
 */
package com.jalnezo.widget.app.box.databinding;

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

public final class AppwidgetAppBoxTailGridDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIconImg;

  @NonNull
  public final TextView appNameTv;

  private AppwidgetAppBoxTailGridDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appIconImg, @NonNull TextView appNameTv) {
    this.rootView = rootView;
    this.appIconImg = appIconImg;
    this.appNameTv = appNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetAppBoxTailGridDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static AppwidgetAppBoxTailGridDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_app_box_tail_grid_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetAppBoxTailGridDetailItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the view reported on failure is the one that was missing.
    int id;
    missingId: {
      id = R.id.app_icon_img;
      ImageView appIconImg = rootView.findViewById(id);
      if (appIconImg == null) {
        break missingId;
      }

      id = R.id.app_name_tv;
      TextView appNameTv = rootView.findViewById(id);
      if (appNameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. Unlike the cell
      // and item bindings, the root is kept only through getRoot.
      return new AppwidgetAppBoxTailGridDetailItemBinding((LinearLayout) rootView, appIconImg,
          appNameTv);
    }
    // If app_icon_img is missing, the block exits at once with id set to R.id.app_icon_img, and
    // app_name_tv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
