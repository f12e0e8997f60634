/*
 * Binds the appwidget_picture_miui_image_default layout. The RelativeLayout root is exposed both
 * as rootView and as background, together with a TextView and an ImageView found inside it.
 * inflate creates the tree and then delegates to bind. bind either returns a fully populated
 * binding or throws with the name of the missing ID.
 */
package com.jalnezo.widget.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetPictureMiuiImageDefaultBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout background;

  public final TextView choosePic;

  public final ImageView iconImg;

  private AppwidgetPictureMiuiImageDefaultBinding(RelativeLayout rootView,
      RelativeLayout background, TextView choosePic,
      ImageView iconImg) {
    this.rootView = rootView;
    this.background = background;
    this.choosePic = choosePic;
    this.iconImg = iconImg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetPictureMiuiImageDefaultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetPictureMiuiImageDefaultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_picture_miui_image_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetPictureMiuiImageDefaultBinding bind(View rootView) {
    int id;
    missingId: {
      // background is the root cast to RelativeLayout, not a separate child, so it cannot be
      // reported as missing.
      RelativeLayout background = (RelativeLayout) rootView;

      // choose_pic is checked before icon_img. When both are absent, the exception names
      // choose_pic.
      id = R.id.choose_pic;
      TextView choosePic = rootView.findViewById(id);
      if (choosePic == null) {
        break missingId;
      }

      id = R.id.icon_img;
      ImageView iconImg = rootView.findViewById(id);
      if (iconImg == null) {
        break missingId;
      }

      return new AppwidgetPictureMiuiImageDefaultBinding((RelativeLayout) rootView, background,
          choosePic, iconImg);
    }
    // The exception message ends with the resource name of the last ID stored in id, which is the
    // first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
