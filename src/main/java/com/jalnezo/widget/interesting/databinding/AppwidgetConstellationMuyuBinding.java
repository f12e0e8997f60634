/*
 * Wraps one inflated appwidget_constellation_muyu layout and exposes ten of its views as final
 * fields, so callers can use them without repeated lookups. Both inflate overloads turn the layout
 * into a view tree and pass it to bind. bind looks up each required id in a fixed order and builds
 * an instance only when every view is found. The root must be a RelativeLayout, because bind casts
 * it both for the root and for parentLayout.
 */
package com.jalnezo.widget.interesting.databinding;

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

public final class AppwidgetConstellationMuyuBinding implements ViewBinding {
  /**
   * This is the same object as parentLayout, and getRoot hands it back typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final ImageView detailImg;

  @NonNull
  public final FrameLayout gongdeLayout;

  @NonNull
  public final TextView knockCountTv;

  @NonNull
  public final ImageView muyuImg;

  @NonNull
  public final FrameLayout muyuLayout;

  /**
   * bind does not look this up by id; it is the root view itself, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView square;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final FrameLayout titleLayout;

  /**
   * The constructor is private, so instances come only from bind, after all nine lookups have
   * succeeded.
   */
  private AppwidgetConstellationMuyuBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bgLayout, @NonNull ImageView detailImg,
      @NonNull FrameLayout gongdeLayout, @NonNull TextView knockCountTv,
      @NonNull ImageView muyuImg, @NonNull FrameLayout muyuLayout,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView square,
      @NonNull ImageView titleImg, @NonNull FrameLayout titleLayout) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.detailImg = detailImg;
    this.gongdeLayout = gongdeLayout;
    this.knockCountTv = knockCountTv;
    this.muyuImg = muyuImg;
    this.muyuLayout = muyuLayout;
    this.parentLayout = parentLayout;
    this.square = square;
    this.titleImg = titleImg;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root is not attached anywhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static AppwidgetConstellationMuyuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetConstellationMuyuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent and
    // leaves attachment to the step below. parent may be null only when attachToParent is false,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.appwidget_constellation_muyu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetConstellationMuyuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in declaration order and the first missing one wins. For example, if
    // detail_img and square are both absent, id still holds detail_img when the break runs, so
    // only that name is reported.
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.detail_img;
      ImageView detailImg = rootView.findViewById(id);
      if (detailImg == null) {
        break missingId;
      }

      id = R.id.gongde_layout;
      FrameLayout gongdeLayout = rootView.findViewById(id);
      if (gongdeLayout == null) {
        break missingId;
      }

      id = R.id.knock_count_tv;
      TextView knockCountTv = rootView.findViewById(id);
      if (knockCountTv == null) {
        break missingId;
      }

      id = R.id.muyu_img;
      ImageView muyuImg = rootView.findViewById(id);
      if (muyuImg == null) {
        break missingId;
      }

      id = R.id.muyu_layout;
      FrameLayout muyuLayout = rootView.findViewById(id);
      if (muyuLayout == null) {
        break missingId;
      }

      // The root is cast without a lookup and without setting id. A root that is not a
      // RelativeLayout therefore fails with ClassCastException, not with the missing-view
      // exception.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = rootView.findViewById(id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.title_layout;
      FrameLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // This is reached only when every lookup returned a view; the root is passed twice, once as
      // the root and once as parentLayout.
      return new AppwidgetConstellationMuyuBinding((RelativeLayout) rootView, bgLayout, detailImg,
          gongdeLayout, knockCountTv, muyuImg, muyuLayout, parentLayout, square, titleImg,
          titleLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
