/*
 * Binds the children of the appwidget_music_standard layout to public final fields for direct use
 * by callers. inflate creates the view tree, adds it to a parent only when asked, and passes the
 * root to bind. bind resolves eleven children by id in a fixed order and throws on the first
 * absent one. The root must be a RelativeLayout and doubles as parentLayout.
 */
package com.jalnezo.widget.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetMusicStandardBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView album;

  public final ImageView appIconImg;

  public final TextView artist;

  public final FrameLayout bgLayout;

  public final ImageView nextBtn;

  public final RelativeLayout parentClick;

  /**
   * Assigned from the root by cast in bind, so it equals getRoot(). It is distinct from
   * parentClick, which is found by id.
   */
  public final RelativeLayout parentLayout;

  public final ImageView playBtn;

  public final ImageView prevBtn;

  public final ImageView shape;

  public final TextView songName;

  public final TextView tips;

  /**
   * Reachable only through bind, which guarantees each argument is non-null.
   */
  private AppwidgetMusicStandardBinding(RelativeLayout rootView, ImageView album,
      ImageView appIconImg, TextView artist, FrameLayout bgLayout,
      ImageView nextBtn, RelativeLayout parentClick,
      RelativeLayout parentLayout, ImageView playBtn, ImageView prevBtn,
      ImageView shape, TextView songName, TextView tips) {
    this.rootView = rootView;
    this.album = album;
    this.appIconImg = appIconImg;
    this.artist = artist;
    this.bgLayout = bgLayout;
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
   * A null parent means the root is neither attached nor given layout params from a parent.
   */
  public static AppwidgetMusicStandardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetMusicStandardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.appwidget_music_standard, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under a matching id but of a different class throws ClassCastException at its
   * assignment, not the NullPointerException below.
   */
  public static AppwidgetMusicStandardBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup jumps past the return with id set to the failed view's id.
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

      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(R.id.bg_layout);
      if (bgLayout == null) {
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

      // The root is cast, not searched for: a root of another class throws ClassCastException
      // here, before play_btn and the later views are checked.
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

      // Only reached after all eleven lookups found their views.
      return new AppwidgetMusicStandardBinding((RelativeLayout) rootView, album, appIconImg, artist,
          bgLayout, nextBtn, parentClick, parentLayout, playBtn, prevBtn, shape, songName, tips);
    }
    // Example: if song_name is missing, every earlier view was found, id equals R.id.song_name,
    // and the message ends with a name of the form package:id/song_name. tips is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
