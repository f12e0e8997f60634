/*
 * Gives typed access to the views of the appwidget_love_red_heart_match layout, whose root is a
 * RelativeLayout. Both inflate overloads build the tree and hand its root to bind, which alone
 * calls the private constructor. bind resolves ten children by id in a fixed order and fills
 * parentLayout from the root itself. It returns only when every reference is non-null, and
 * otherwise throws a NullPointerException that names the first id not found.
 */
package com.jalnezo.widget.love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetLoveRedHeartMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final FrameLayout clickLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ProgressBar loveProgressBar;

  @NonNull
  public final TextView meCountTv;

  @NonNull
  public final ImageView meHeadImg;

  /**
   * Same object as rootView, because bind takes it from the root rather than from an id.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView redHeartImg;

  @NonNull
  public final ImageView square;

  @NonNull
  public final TextView taCountTv;

  @NonNull
  public final ImageView taHeadImg;

  /**
   * Private, so each instance has passed bind's checks and none of its public fields is null.
   */
  private AppwidgetLoveRedHeartMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bgLayout, @NonNull FrameLayout clickLayout,
      @NonNull FrameLayout contentLayout, @NonNull ProgressBar loveProgressBar,
      @NonNull TextView meCountTv, @NonNull ImageView meHeadImg,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView redHeartImg,
      @NonNull ImageView square, @NonNull TextView taCountTv, @NonNull ImageView taHeadImg) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.clickLayout = clickLayout;
    this.contentLayout = contentLayout;
    this.loveProgressBar = loveProgressBar;
    this.meCountTv = meCountTv;
    this.meHeadImg = meHeadImg;
    this.parentLayout = parentLayout;
    this.redHeartImg = redHeartImg;
    this.square = square;
    this.taCountTv = taCountTv;
    this.taHeadImg = taHeadImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetLoveRedHeartMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetLoveRedHeartMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached by hand below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_love_red_heart_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById returns the first match in a depth-first search from the root, so a repeated id
   * binds its first occurrence.
   */
  @NonNull
  public static AppwidgetLoveRedHeartMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.click_layout;
      FrameLayout clickLayout = rootView.findViewById(id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // A view with this id that is not a ProgressBar fails with ClassCastException at this
      // assignment, rather than falling into the missing-id path.
      id = R.id.love_progress_bar;
      ProgressBar loveProgressBar = rootView.findViewById(id);
      if (loveProgressBar == null) {
        break missingId;
      }

      id = R.id.me_count_tv;
      TextView meCountTv = rootView.findViewById(id);
      if (meCountTv == null) {
        break missingId;
      }

      id = R.id.me_head_img;
      ImageView meHeadImg = rootView.findViewById(id);
      if (meHeadImg == null) {
        break missingId;
      }

      // Comes from the root cast, so it can never be reported as missing. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.red_heart_img;
      ImageView redHeartImg = rootView.findViewById(id);
      if (redHeartImg == null) {
        break missingId;
      }

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.ta_count_tv;
      TextView taCountTv = rootView.findViewById(id);
      if (taCountTv == null) {
        break missingId;
      }

      id = R.id.ta_head_img;
      ImageView taHeadImg = rootView.findViewById(id);
      if (taHeadImg == null) {
        break missingId;
      }

      return new AppwidgetLoveRedHeartMatchBinding((RelativeLayout) rootView, bgLayout, clickLayout,
          contentLayout, loveProgressBar, meCountTv, meHeadImg, parentLayout, redHeartImg, square,
          taCountTv, taHeadImg);
    }
    // With me_head_img and ta_head_img both absent, the block is left at me_head_img, so only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
