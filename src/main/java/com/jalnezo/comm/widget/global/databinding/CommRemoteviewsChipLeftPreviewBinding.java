/*
 * Binds the left chip preview layout, whose root is a FrameLayout wrapping the chip. The four
 * child views are exposed as typed final fields. inflate produces the tree and bind resolves each
 * child by id, returning the binding or throwing for the first absent one. chipLayout is a real
 * child found inside the frame here, unlike the non-preview chip bindings where it is the root.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class CommRemoteviewsChipLeftPreviewBinding implements ViewBinding {
  /**
   * FrameLayout root around the chip; getRoot returns it.
   */
  private final FrameLayout rootView;

  public final ImageView chipBgImg;

  public final RelativeLayout chipLayout;

  public final TextView contentTv;

  public final ImageView headImg;

  private CommRemoteviewsChipLeftPreviewBinding(FrameLayout rootView,
      ImageView chipBgImg, RelativeLayout chipLayout,
      TextView contentTv, ImageView headImg) {
    this.rootView = rootView;
    this.chipBgImg = chipBgImg;
    this.chipLayout = chipLayout;
    this.contentTv = contentTv;
    this.headImg = headImg;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CommRemoteviewsChipLeftPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommRemoteviewsChipLeftPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, and the explicit addView is the only
    // attach step. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.comm_remoteviews_chip_left_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommRemoteviewsChipLeftPreviewBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Four lookups in the order background, chipLayout, content, head image; the first null stops
    // the block with id naming that view.
    missingId: {
      id = R.id.chip_bg_img;
      ImageView chipBgImg = rootView.findViewById(id);
      if (chipBgImg == null) {
        break missingId;
      }

      // chipLayout must exist as a child with this id, because the root is a FrameLayout and
      // cannot stand in for it.
      id = R.id.chip_layout;
      RelativeLayout chipLayout = rootView.findViewById(id);
      if (chipLayout == null) {
        break missingId;
      }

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

      // The root is cast only after every child was found, so a wrong root type surfaces as
      // ClassCastException at this point.
      return new CommRemoteviewsChipLeftPreviewBinding((FrameLayout) rootView, chipBgImg, chipLayout,
          contentTv, headImg);
    }
    // Runs only after a break, when id holds the first absent view's id, which is translated to
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
