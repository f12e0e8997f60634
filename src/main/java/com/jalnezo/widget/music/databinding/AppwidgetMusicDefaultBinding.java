/*
 * Inflates the appwidget_music_default layout, or wraps an existing view made from it, and binds
 * the root and nine child views to public final fields. Both inflate methods hand the new root to
 * bind, which looks each id up once in a fixed order. The first id not found aborts with a
 * NullPointerException that names it, so a binding only exists when all its fields are set.
 */
package com.jalnezo.widget.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetMusicDefaultBinding implements ViewBinding {
  /**
   * Private copy of the root, exposed through getRoot and identical to parentLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appIconAndTitleLayout;

  @NonNull
  public final ImageView appIconImg;

  @NonNull
  public final ImageView artImg;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final TextView musicTitleTv;

  @NonNull
  public final ImageView nextBtn;

  /**
   * Comes from casting the root view, not from findViewById, so it is the object getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ImageView preBtn;

  @NonNull
  public final ImageView square;

  /**
   * Only bind constructs this, and only after every view has been found.
   */
  private AppwidgetMusicDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout appIconAndTitleLayout, @NonNull ImageView appIconImg,
      @NonNull ImageView artImg, @NonNull FrameLayout bgLayout, @NonNull TextView musicTitleTv,
      @NonNull ImageView nextBtn, @NonNull RelativeLayout parentLayout, @NonNull ImageView playBtn,
      @NonNull ImageView preBtn, @NonNull ImageView square) {
    this.rootView = rootView;
    this.appIconAndTitleLayout = appIconAndTitleLayout;
    this.appIconImg = appIconImg;
    this.artImg = artImg;
    this.bgLayout = bgLayout;
    this.musicTitleTv = musicTitleTv;
    this.nextBtn = nextBtn;
    this.parentLayout = parentLayout;
    this.playBtn = playBtn;
    this.preBtn = preBtn;
    this.square = square;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching; the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static AppwidgetMusicDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is called on it.
   */
  @NonNull
  public static AppwidgetMusicDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the inflated root instead of the parent and does not attach
    // it; parent is used for layout params, and attaching happens below if asked.
    View root = inflater.inflate(R.layout.appwidget_music_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view containing these ids in its subtree can be bound; a view with a matching id but the
   * wrong class causes ClassCastException at its assignment.
   */
  @NonNull
  public static AppwidgetMusicDefaultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.app_icon_and_title_layout;
      LinearLayout appIconAndTitleLayout = rootView.findViewById(id);
      if (appIconAndTitleLayout == null) {
        break missingId;
      }

      id = R.id.app_icon_img;
      ImageView appIconImg = rootView.findViewById(id);
      if (appIconImg == null) {
        break missingId;
      }

      id = R.id.art_img;
      ImageView artImg = rootView.findViewById(id);
      if (artImg == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.music_title_tv;
      TextView musicTitleTv = rootView.findViewById(id);
      if (musicTitleTv == null) {
        break missingId;
      }

      id = R.id.next_btn;
      ImageView nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the root is a RelativeLayout; this happens
      // only once the six lookups before it have succeeded.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.play_btn;
      ImageView playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.pre_btn;
      ImageView preBtn = rootView.findViewById(id);
      if (preBtn == null) {
        break missingId;
      }

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      // Reached when all lookups succeed; the repeated cast of rootView makes root and
      // parentLayout the same view.
      return new AppwidgetMusicDefaultBinding((RelativeLayout) rootView, appIconAndTitleLayout,
          appIconImg, artImg, bgLayout, musicTitleTv, nextBtn, parentLayout, playBtn, preBtn,
          square);
    }
    // id is whatever the failed lookup set, e.g. a missing square leaves id = R.id.square, and
    // getResourceName gives its package:type/entry name ending in "id/square".
    String missingId = rootView.getResources().getResourceName(id);
    // An exception rather than a null result, so a returned binding never has an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
