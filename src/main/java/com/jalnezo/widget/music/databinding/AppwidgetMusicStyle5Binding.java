/*
 * Binds the children of the appwidget_music_style_5 layout to public final fields. inflate builds
 * the tree, adds it to a parent only when asked, and hands the root to bind. bind checks eight
 * children by id in order and throws a NullPointerException naming the first one missing. The root
 * must be a RelativeLayout and is also the parentLayout field.
 */
package com.jalnezo.widget.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetMusicStyle5Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView album;

  public final LinearLayout marqueeLayout;

  public final ImageView musicAppIcon;

  public final ImageView musicBgImg;

  public final ImageView nextBtn;

  /**
   * Assigned from the root by cast, so this is the same object as getRoot().
   */
  public final RelativeLayout parentLayout;

  public final ImageView playBtn;

  public final ImageView preBtn;

  public final ImageView shape;

  /**
   * Private; bind calls it only after every view has been found.
   */
  private AppwidgetMusicStyle5Binding(RelativeLayout rootView, ImageView album,
      LinearLayout marqueeLayout, ImageView musicAppIcon,
      ImageView musicBgImg, ImageView nextBtn,
      RelativeLayout parentLayout, ImageView playBtn, ImageView preBtn,
      ImageView shape) {
    this.rootView = rootView;
    this.album = album;
    this.marqueeLayout = marqueeLayout;
    this.musicAppIcon = musicAppIcon;
    this.musicBgImg = musicBgImg;
    this.nextBtn = nextBtn;
    this.parentLayout = parentLayout;
    this.playBtn = playBtn;
    this.preBtn = preBtn;
    this.shape = shape;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent: no attachment and no layout params for the root from a parent.
   */
  public static AppwidgetMusicStyle5Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetMusicStyle5Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root; an attaching inflate would
    // return parent.
    View root = inflater.inflate(R.layout.appwidget_music_style_5, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view with a matching id but the wrong class throws ClassCastException at its assignment.
   */
  public static AppwidgetMusicStyle5Binding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup leaves the block with its id in id and never constructs a binding.
    missingId: {
      id = R.id.album;
      ImageView album = rootView.findViewById(R.id.album);
      if (album == null) {
        break missingId;
      }

      id = R.id.marquee_layout;
      LinearLayout marqueeLayout = rootView.findViewById(R.id.marquee_layout);
      if (marqueeLayout == null) {
        break missingId;
      }

      id = R.id.music_app_icon;
      ImageView musicAppIcon = rootView.findViewById(R.id.music_app_icon);
      if (musicAppIcon == null) {
        break missingId;
      }

      id = R.id.music_bg_img;
      ImageView musicBgImg = rootView.findViewById(R.id.music_bg_img);
      if (musicBgImg == null) {
        break missingId;
      }

      id = R.id.next_btn;
      ImageView nextBtn = rootView.findViewById(R.id.next_btn);
      if (nextBtn == null) {
        break missingId;
      }

      // A cast rather than a lookup; a root of another class throws ClassCastException before
      // play_btn, pre_btn and shape are checked.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.play_btn;
      ImageView playBtn = rootView.findViewById(R.id.play_btn);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.pre_btn;
      ImageView preBtn = rootView.findViewById(R.id.pre_btn);
      if (preBtn == null) {
        break missingId;
      }

      id = R.id.shape;
      ImageView shape = rootView.findViewById(R.id.shape);
      if (shape == null) {
        break missingId;
      }

      return new AppwidgetMusicStyle5Binding((RelativeLayout) rootView, album, marqueeLayout,
          musicAppIcon, musicBgImg, nextBtn, parentLayout, playBtn, preBtn, shape);
    }
    // Example: if marquee_layout is missing, id equals R.id.marquee_layout, and the message ends
    // with a name of the form package:id/marquee_layout. Later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
