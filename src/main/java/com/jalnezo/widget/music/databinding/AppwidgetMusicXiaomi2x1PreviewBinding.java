/*
 * Wraps the inflated music widget preview layout in typed references to its root RelativeLayout
 * and eight child views, so callers skip repeated lookups. Both inflate variants load the layout
 * and pass the view to bind. bind looks up each child by id and builds the binding only when every
 * one is found; otherwise it throws with the name of the missing id. The fields are set once in
 * the private constructor, so instances come only from inflate or bind.
 */
package com.jalnezo.widget.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetMusicXiaomi2x1PreviewBinding implements ViewBinding {
  /**
   * Same object as parentLayout, because bind casts the root view for both, so either field
   * reaches the layout's top-level RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final ImageView album;

  public final ImageView albumBg;

  public final ImageView musicBgImg;

  public final ImageView nextBtn;

  public final RelativeLayout parentLayout;

  public final ImageView shape;

  public final ImageView shape2;

  public final TextView tips;

  public final TextView title;

  private AppwidgetMusicXiaomi2x1PreviewBinding(RelativeLayout rootView,
      ImageView album, ImageView albumBg, ImageView musicBgImg,
      ImageView nextBtn, RelativeLayout parentLayout, ImageView shape,
      ImageView shape2, TextView tips, TextView title) {
    this.rootView = rootView;
    this.album = album;
    this.albumBg = albumBg;
    this.musicBgImg = musicBgImg;
    this.nextBtn = nextBtn;
    this.parentLayout = parentLayout;
    this.shape = shape;
    this.shape2 = shape2;
    this.tips = tips;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the view detached, for callers that add getRoot() to a container themselves.
   */
  public static AppwidgetMusicXiaomi2x1PreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetMusicXiaomi2x1PreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, and it
    // returns the inflated root instead of the parent. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.appwidget_music_xiaomi_2x1_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetMusicXiaomi2x1PreviewBinding bind(View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.album;
      ImageView album = (ImageView) rootView.findViewById(id);
      if (album == null) {
        break missingId;
      }

      id = R.id.album_bg;
      ImageView albumBg = (ImageView) rootView.findViewById(id);
      if (albumBg == null) {
        break missingId;
      }

      id = R.id.music_bg_img;
      ImageView musicBgImg = (ImageView) rootView.findViewById(id);
      if (musicBgImg == null) {
        break missingId;
      }

      id = R.id.next_btn;
      ImageView nextBtn = (ImageView) rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      // The root itself is used here with no lookup, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.shape;
      ImageView shape = (ImageView) rootView.findViewById(id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.shape2;
      ImageView shape2 = (ImageView) rootView.findViewById(id);
      if (shape2 == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = (TextView) rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new AppwidgetMusicXiaomi2x1PreviewBinding((RelativeLayout) rootView, album, albumBg,
          musicBgImg, nextBtn, parentLayout, shape, shape2, tips, title);
    }
    // id still holds the lookup that failed, so the message names the first absent view in lookup
    // order, for example album before title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
