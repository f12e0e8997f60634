/*
 * Binds the appwidget_picture_image_default layout: a RelativeLayout root with a TextView and two
 * ImageViews looked up inside it, and a fourth ImageView. inflate builds the tree and hands it to
 * bind. bind checks each required child in a fixed order and either returns a binding whose fields
 * are all non-null or throws. parentLayout and rootView refer to the same root object.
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

public final class AppwidgetPictureImageDefaultBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView choosePic;

  public final ImageView iconImg;

  public final RelativeLayout parentLayout;

  public final ImageView picBgImg;

  public final ImageView square;

  private AppwidgetPictureImageDefaultBinding(RelativeLayout rootView,
      TextView choosePic, ImageView iconImg, RelativeLayout parentLayout,
      ImageView picBgImg, ImageView square) {
    this.rootView = rootView;
    this.choosePic = choosePic;
    this.iconImg = iconImg;
    this.parentLayout = parentLayout;
    this.picBgImg = picBgImg;
    this.square = square;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetPictureImageDefaultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetPictureImageDefaultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand rather than by the inflater, so the result of inflate is
    // the new root itself rather than the parent. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.appwidget_picture_image_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetPictureImageDefaultBinding bind(View rootView) {
    int id;
    // The labeled block gives every lookup one shared failure path. A null result breaks out with
    // id still set to the ID that was being looked for.
    missingId: {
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

      // No lookup is done here: the root is reused as parentLayout, so only the four IDs below and
      // above can be reported as missing.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.pic_bg_img;
      ImageView picBgImg = rootView.findViewById(id);
      if (picBgImg == null) {
        break missingId;
      }

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      return new AppwidgetPictureImageDefaultBinding((RelativeLayout) rootView, choosePic, iconImg,
          parentLayout, picBgImg, square);
    }
    // Turns the numeric ID into its resource name for the message. For example, a layout without
    // pic_bg_img reports that entry, because choose_pic and icon_img were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
