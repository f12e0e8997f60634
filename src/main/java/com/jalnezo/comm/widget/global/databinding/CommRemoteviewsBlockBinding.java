/*
 * Gives typed access to the remote views block layout: a RelativeLayout root holding two image
 * views and a title text view. Both inflate overloads create the layout and pass its root to bind,
 * which finds each child by id and returns a binding only when all of them are present.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class CommRemoteviewsBlockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blockBgImg;

  @NonNull
  public final ImageView headImg;

  /**
   * Refers to the root view itself, not a separate child.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView titleTv;

  private CommRemoteviewsBlockBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView blockBgImg, @NonNull ImageView headImg,
      @NonNull RelativeLayout parentLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.blockBgImg = blockBgImg;
    this.headImg = headImg;
    this.parentLayout = parentLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommRemoteviewsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommRemoteviewsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.comm_remoteviews_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommRemoteviewsBlockBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id on the first missing child; if
    // block_bg_img is found but head_img is not, the message names head_img.
    missingId: {
      id = R.id.block_bg_img;
      ImageView blockBgImg = rootView.findViewById(id);
      if (blockBgImg == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so the cast needs a RelativeLayout root.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new CommRemoteviewsBlockBinding((RelativeLayout) rootView, blockBgImg, headImg,
          parentLayout, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
