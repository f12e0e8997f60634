/*
 * Binds the children of the appwidget_music_standard_preview layout to public final fields.
 * inflate builds the tree without letting the inflater attach it, adds it to the parent only when
 * asked, and passes the root to bind. bind checks eleven children by id in a fixed order, from
 * album to tips, and throws a NullPointerException naming the first missing one. The root must be
 * a RelativeLayout and is exposed both through getRoot and as parentLayout.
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

public final class AppwidgetMusicStandardPreviewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView album;

  public final ImageView appIconImg;

  public final TextView artist;

  public final ImageView bgImg;

  public final ImageView nextBtn;

  public final RelativeLayout parentClick;

  /**
   * The root itself, assigned by cast; parentClick, by contrast, comes from an id lookup.
   */
  public final RelativeLayout parentLayout;

  public final ImageView playBtn;

  public final ImageView prevBtn;

  public final ImageView shape;

  public final TextView songName;

  public final TextView tips;

  /**
   * Only bind constructs this, and only once every view has been found.
   */
  private AppwidgetMusicStandardPreviewBinding(RelativeLayout rootView,
      ImageView album, ImageView appIconImg, TextView artist,
      ImageView bgImg, ImageView nextBtn, RelativeLayout parentClick,
      RelativeLayout parentLayout, ImageView playBtn, ImageView prevBtn,
      ImageView shape, TextView songName, TextView tips) {
    this.rootView = rootView;
    this.album = album;
    this.appIconImg = appIconImg;
    this.artist = artist;
    this.bgImg = bgImg;
    this.nextBtn = nextBtn;
    this.parentClick = parentClick;
    this.parentLayout = parentLayout;
    this.playBtn = playBtn;
    this.prevBtn = prevBtn;
    this.shape = shape;
    this.songName = songName;
    this.tips = tips;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, nothing is attached and the root gets no layout params from a parent.
   */
  public static AppwidgetMusicStandardPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetMusicStandardPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so its return value is the layout root that bind needs rather
    // than parent.
    View root = inflater.inflate(R.layout.appwidget_music_standard_preview, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A matching id on a view of the wrong class fails with ClassCastException at that assignment.
   */
  public static AppwidgetMusicStandardPreviewBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The first failed lookup exits this block with id holding the failed id. Success requires all
    // lookups to pass.
    missingId: {
      id = R.id.album;
      ImageView album = rootView.findViewById(R.id.album);
      if (album == null) {
        break missingId;
      }

      id = R.id.app_icon_img;
      ImageView appIconImg = rootView.findViewById(R.id.app_icon_img);
      if (appIconImg == null) {
        break missingId;
      }

      id = R.id.artist;
      TextView artist = rootView.findViewById(R.id.artist);
      if (artist == null) {
        break missingId;
      }

      id = R.id.bg_img;
      ImageView bgImg = rootView.findViewById(R.id.bg_img);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.next_btn;
      ImageView nextBtn = rootView.findViewById(R.id.next_btn);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.parent_click;
      RelativeLayout parentClick = rootView.findViewById(R.id.parent_click);
      if (parentClick == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, so play_btn and the
      // views after it go unchecked.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.play_btn;
      ImageView playBtn = rootView.findViewById(R.id.play_btn);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.prev_btn;
      ImageView prevBtn = rootView.findViewById(R.id.prev_btn);
      if (prevBtn == null) {
        break missingId;
      }

      id = R.id.shape;
      ImageView shape = rootView.findViewById(R.id.shape);
      if (shape == null) {
        break missingId;
      }

      id = R.id.song_name;
      TextView songName = rootView.findViewById(R.id.song_name);
      if (songName == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(R.id.tips);
      if (tips == null) {
        break missingId;
      }

      // Every one of the eleven lookups succeeded to reach this point, so no field is null.
      return new AppwidgetMusicStandardPreviewBinding((RelativeLayout) rootView, album, appIconImg,
          artist, bgImg, nextBtn, parentClick, parentLayout, playBtn, prevBtn, shape, songName,
          tips);
    }
    // Example: with bg_img missing, album, app_icon_img and artist were found, and id equals
    // R.id.bg_img. The message then ends with a name of the form package:id/bg_img, and next_btn
    // onward is not examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
