/*
 * Binds the bottom chip layout, exposing its background image, content text and head image as
 * typed fields alongside the root. The inflate overloads create the tree and delegate to bind,
 * which resolves the three children by id. bind returns the binding or throws for the first absent
 * id. chipVerticalLayout is the RelativeLayout root itself, not a child.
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

public final class CommRemoteviewsChipBottomBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView chipBgImg;

  /**
   * Same object as rootView, so a change made through it affects the whole chip.
   */
  public final RelativeLayout chipVerticalLayout;

  public final TextView contentTv;

  public final ImageView headImg;

  private CommRemoteviewsChipBottomBinding(RelativeLayout rootView,
      ImageView chipBgImg, RelativeLayout chipVerticalLayout,
      TextView contentTv, ImageView headImg) {
    this.rootView = rootView;
    this.chipBgImg = chipBgImg;
    this.chipVerticalLayout = chipVerticalLayout;
    this.contentTv = contentTv;
    this.headImg = headImg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CommRemoteviewsChipBottomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommRemoteviewsChipBottomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and any attaching is done by the explicit addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.comm_remoteviews_chip_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommRemoteviewsChipBottomBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order chip_bg_img, content_tv, head_img, so with several absent views the
    // message names the earliest one.
    missingId: {
      id = R.id.chip_bg_img;
      ImageView chipBgImg = rootView.findViewById(id);
      if (chipBgImg == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout chipVerticalLayout = (RelativeLayout) rootView;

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

      return new CommRemoteviewsChipBottomBinding((RelativeLayout) rootView, chipBgImg,
          chipVerticalLayout, contentTv, headImg);
    }
    // Only reached after a break; the numeric id is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
