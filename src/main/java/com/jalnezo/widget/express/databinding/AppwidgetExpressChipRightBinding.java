/*
 * Gives typed access to the right-side chip layout: a background image, a text view, a head image
 * and the container around it, plus the root RelativeLayout, which is exposed both by getRoot and
 * as chipLayout. Construction goes only through inflate or bind, since the constructor is private,
 * and bind checks every required child before creating the instance.
 */
package com.jalnezo.widget.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetExpressChipRightBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView chipBgImg;

  public final RelativeLayout chipLayout;

  public final TextView contentTv;

  public final ImageView headImg;

  public final RelativeLayout headImgLayout;

  private AppwidgetExpressChipRightBinding(RelativeLayout rootView,
      ImageView chipBgImg, RelativeLayout chipLayout,
      TextView contentTv, ImageView headImg,
      RelativeLayout headImgLayout) {
    this.rootView = rootView;
    this.chipBgImg = chipBgImg;
    this.chipLayout = chipLayout;
    this.contentTv = contentTv;
    this.headImg = headImg;
    this.headImgLayout = headImgLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetExpressChipRightBinding inflate(LayoutInflater inflater) {
    // Inflates standalone: with no parent, no parent layout params are generated for the root and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static AppwidgetExpressChipRightBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_express_chip_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetExpressChipRightBinding bind(View rootView) {
    // Tracks the id of the current lookup so the failure path can name it; lookups run
    // chip_bg_img, content_tv, head_img, head_img_layout, and the first null ends the search.
    int id;
    missingId: {
      id = R.id.chip_bg_img;
      ImageView chipBgImg = rootView.findViewById(id);
      if (chipBgImg == null) {
        break missingId;
      }

      RelativeLayout chipLayout = (RelativeLayout) rootView;

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_img_layout;
      RelativeLayout headImgLayout = rootView.findViewById(id);
      if (headImgLayout == null) {
        break missingId;
      }

      return new AppwidgetExpressChipRightBinding((RelativeLayout) rootView, chipBgImg, chipLayout,
          contentTv, headImg, headImgLayout);
    }
    // getResourceName returns the package-qualified name of the id, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
