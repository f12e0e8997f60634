/*
 * Binds the views of appwidget_random_block_preview, the layout createPreview in BlockRandomWidget
 * inflates, to typed fields. inflate creates the tree and passes it to bind, which finds each
 * child by id in a fixed order, throws on the first one absent, and treats the root itself as
 * parentLayout.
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

public final class AppwidgetRandomBlockPreviewBinding implements ViewBinding {
  /**
   * Root of the inflated tree; parentLayout holds the same view.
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

  private AppwidgetRandomBlockPreviewBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static AppwidgetRandomBlockPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetRandomBlockPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and adding is done below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_random_block_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run block_bg_img, num_bg, random_tv, random_tv2, refresh_btn; with random_tv and
   * refresh_btn both absent, the message names random_tv.
   */
  @NonNull
  public static AppwidgetRandomBlockPreviewBinding bind(@NonNull View rootView) {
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

      // Cast, not looked up: a root of another type throws ClassCastException here rather than the
      // missing-view exception.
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

      return new AppwidgetRandomBlockPreviewBinding((RelativeLayout) rootView, blockBgImg, numBg,
          parentLayout, randomTv, randomTv2, refreshBtn);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
