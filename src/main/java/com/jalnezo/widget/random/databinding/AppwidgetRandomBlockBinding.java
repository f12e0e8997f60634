/*
 * Binds the views of the appwidget_random_block layout to typed fields. inflate builds the tree
 * and hands it to bind, which looks up each child by id in a fixed order and throws on the first
 * one absent; parentLayout is not looked up but is the root itself, cast to RelativeLayout.
 */
package com.jalnezo.widget.random.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetRandomBlockBinding implements ViewBinding {
  /**
   * The inflated root; parentLayout below refers to this same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blockBgImg;

  @NonNull
  public final ImageView numBg;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView randomTv;

  @NonNull
  public final TextView randomTv2;

  @NonNull
  public final ImageButton refreshBtn;

  private AppwidgetRandomBlockBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView blockBgImg, @NonNull ImageView numBg, @NonNull RelativeLayout parentLayout,
      @NonNull TextView randomTv, @NonNull TextView randomTv2, @NonNull ImageButton refreshBtn) {
    this.rootView = rootView;
    this.blockBgImg = blockBgImg;
    this.numBg = numBg;
    this.parentLayout = parentLayout;
    this.randomTv = randomTv;
    this.randomTv2 = randomTv2;
    this.refreshBtn = refreshBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static AppwidgetRandomBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetRandomBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; adding happens below, and
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_random_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run block_bg_img, num_bg, random_tv, random_tv2, refresh_btn; if both num_bg and
   * random_tv are absent, the message names num_bg.
   */
  @NonNull
  public static AppwidgetRandomBlockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.block_bg_img;
      ImageView blockBgImg = rootView.findViewById(id);
      if (blockBgImg == null) {
        break missingId;
      }

      id = R.id.num_bg;
      ImageView numBg = rootView.findViewById(id);
      if (numBg == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a RelativeLayout fails here
      // with ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.random_tv;
      TextView randomTv = rootView.findViewById(id);
      if (randomTv == null) {
        break missingId;
      }

      id = R.id.random_tv2;
      TextView randomTv2 = rootView.findViewById(id);
      if (randomTv2 == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      ImageButton refreshBtn = rootView.findViewById(id);
      if (refreshBtn == null) {
        break missingId;
      }

      return new AppwidgetRandomBlockBinding((RelativeLayout) rootView, blockBgImg, numBg,
          parentLayout, randomTv, randomTv2, refreshBtn);
    }
    // id still holds the view that failed, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
