/*
 * Binds the top chip layout, whose RelativeLayout root holds a background image, a text view and a
 * head image. Callers either inflate a new tree or bind an existing one; both paths return an
 * instance only after every required view has been found, otherwise a NullPointerException names
 * the missing id.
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

public final class AppwidgetExpressChipTopBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView chipBgImg;

  public final RelativeLayout chipLayout;

  public final TextView contentTv;

  public final ImageView headImg;

  private AppwidgetExpressChipTopBinding(RelativeLayout rootView,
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

  public static AppwidgetExpressChipTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetExpressChipTopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so it returns the inflated root; when
    // true, the root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.appwidget_express_chip_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetExpressChipTopBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.chip_bg_img;
      ImageView chipBgImg = rootView.findViewById(id);
      if (chipBgImg == null) {
        break missingId;
      }

      // The root is reused as chipLayout; a root that is not a RelativeLayout fails this cast with
      // ClassCastException.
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

      return new AppwidgetExpressChipTopBinding((RelativeLayout) rootView, chipBgImg, chipLayout,
          contentTv, headImg);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
