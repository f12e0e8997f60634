/*
 * Holds typed references to the views of a chip layout whose root is a RelativeLayout. Both
 * inflate overloads end in bind, which looks up each required child by id and either returns an
 * instance with every field set or throws naming the first id it could not find. chipLayout is the
 * root itself, so it and getRoot return the same object.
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

public final class AppwidgetExpressChipBottomBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView chipBgImg;

  public final RelativeLayout chipLayout;

  public final TextView contentTv;

  public final ImageView headImg;

  public final RelativeLayout headImgLayout;

  private AppwidgetExpressChipBottomBinding(RelativeLayout rootView,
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

  public static AppwidgetExpressChipBottomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetExpressChipBottomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root, while a non-null parent
    // still supplies layout params; attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_express_chip_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetExpressChipBottomBinding bind(View rootView) {
    int id;
    // id always holds the id being looked up, so a break lands below with the first missing one;
    // if head_img is absent, the message names head_img and head_img_layout is never searched.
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

      return new AppwidgetExpressChipBottomBinding((RelativeLayout) rootView, chipBgImg, chipLayout,
          contentTv, headImg, headImgLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
