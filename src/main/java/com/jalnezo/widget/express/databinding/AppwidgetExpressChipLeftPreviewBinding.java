/*
 * Binds the preview variant of the left chip layout, with the same four views as the left chip: a
 * background image, the root as chipLayout, a text view and a head image. inflate builds the tree
 * from its own layout resource and delegates to bind, so only the layout file differs from the
 * left chip binding.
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

public final class AppwidgetExpressChipLeftPreviewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView chipBgImg;

  public final RelativeLayout chipLayout;

  public final TextView contentTv;

  public final ImageView headImg;

  private AppwidgetExpressChipLeftPreviewBinding(RelativeLayout rootView,
      ImageView chipBgImg, RelativeLayout chipLayout,
      TextView contentTv, ImageView headImg) {
    this.rootView = rootView;
    this.chipBgImg = chipBgImg;
    this.chipLayout = chipLayout;
    this.contentTv = contentTv;
    this.headImg = headImg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetExpressChipLeftPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetExpressChipLeftPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the new root, not the parent; the optional
    // attach then happens through addView.
    View root = inflater.inflate(R.layout.appwidget_express_chip_left_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetExpressChipLeftPreviewBinding bind(View rootView) {
    int id;
    // On any null lookup the code breaks out of this block with id still set to the failed lookup,
    // turning it into a resource name for the exception; for example, a layout lacking content_tv
    // reports content_tv and skips the head_img search.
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

      return new AppwidgetExpressChipLeftPreviewBinding((RelativeLayout) rootView, chipBgImg,
          chipLayout, contentTv, headImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
