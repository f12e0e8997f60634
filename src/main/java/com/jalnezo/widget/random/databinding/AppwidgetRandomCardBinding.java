/*
 * Binds the views of the appwidget_random_card layout, the one CardRandomWidget fills as remote
 * views, to typed fields. inflate builds the tree and passes it to bind, which finds bg_layout,
 * num_bg, random_tv, random_tv2, square and title_tv in that order and throws on the first missing
 * one; parentLayout is the root itself.
 */
package com.jalnezo.widget.random.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetRandomCardBinding implements ViewBinding {
  /**
   * The inflated root, also exposed as parentLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Container in which CardRandomWidget places its RenderContext background.
   */
  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final ImageView numBg;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView randomTv;

  @NonNull
  public final TextView randomTv2;

  /**
   * Square image whose visibility CardRandomWidget ties to the square-shape setting.
   */
  @NonNull
  public final ImageView square;

  @NonNull
  public final TextView titleTv;

  private AppwidgetRandomCardBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bgLayout, @NonNull ImageView numBg, @NonNull RelativeLayout parentLayout,
      @NonNull TextView randomTv, @NonNull TextView randomTv2, @NonNull ImageView square,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.numBg = numBg;
    this.parentLayout = parentLayout;
    this.randomTv = randomTv;
    this.randomTv2 = randomTv2;
    this.square = square;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetRandomCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetRandomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; adding happens below and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.appwidget_random_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetRandomCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break carries the last assigned id out of the block; for example an absent square after
    // bg_layout, num_bg and both text views were found reports square.
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.num_bg;
      ImageView numBg = rootView.findViewById(id);
      if (numBg == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a RelativeLayout throws ClassCastException instead
      // of the missing-view exception.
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

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new AppwidgetRandomCardBinding((RelativeLayout) rootView, bgLayout, numBg,
          parentLayout, randomTv, randomTv2, square, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
