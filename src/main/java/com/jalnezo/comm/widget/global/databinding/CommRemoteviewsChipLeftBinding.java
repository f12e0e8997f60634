/*
 * Binds the left chip layout, giving typed access to its background image, content text and head
 * image under a RelativeLayout root. inflate creates the tree and forwards it to bind. bind looks
 * up each child by id and throws for the first one it cannot find. chipLayout here is the root
 * itself, while the preview variant finds chipLayout by id inside a FrameLayout.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class CommRemoteviewsChipLeftBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView chipBgImg;

  /**
   * Refers to the same RelativeLayout that getRoot returns.
   */
  public final RelativeLayout chipLayout;

  public final TextView contentTv;

  public final ImageView headImg;

  private CommRemoteviewsChipLeftBinding(RelativeLayout rootView,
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

  public static CommRemoteviewsChipLeftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommRemoteviewsChipLeftBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. The following addView does that, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.comm_remoteviews_chip_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommRemoteviewsChipLeftBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each check sets id first, so a break carries the id of the absent view out of the block.
    missingId: {
      id = R.id.chip_bg_img;
      ImageView chipBgImg = rootView.findViewById(id);
      if (chipBgImg == null) {
        break missingId;
      }

      // The root is cast directly, so this step cannot trigger the missing-view path. A root of
      // another type fails with ClassCastException instead.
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

      return new CommRemoteviewsChipLeftBinding((RelativeLayout) rootView, chipBgImg, chipLayout,
          contentTv, headImg);
    }
    // Converts the id left by the last assignment into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
