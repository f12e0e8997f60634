/*
 * Binds the left-side chip layout, a RelativeLayout root with a background image, a text view and
 * a head image, to typed fields. inflate creates the view tree and hands it to bind, which
 * resolves the children in a fixed order and throws a NullPointerException carrying the resource
 * name of the first absent id. The root doubles as chipLayout.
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

public final class AppwidgetExpressChipLeftBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView chipBgImg;

  public final RelativeLayout chipLayout;

  public final TextView contentTv;

  public final ImageView headImg;

  private AppwidgetExpressChipLeftBinding(RelativeLayout rootView,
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

  public static AppwidgetExpressChipLeftBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static AppwidgetExpressChipLeftBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_express_chip_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetExpressChipLeftBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.chip_bg_img;
      ImageView chipBgImg = rootView.findViewById(id);
      if (chipBgImg == null) {
        break missingId;
      }

      // chipLayout reuses the root rather than a looked-up child; the cast throws
      // ClassCastException if the root is not a RelativeLayout, after chip_bg_img has already been
      // found.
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

      return new AppwidgetExpressChipLeftBinding((RelativeLayout) rootView, chipBgImg, chipLayout,
          contentTv, headImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
