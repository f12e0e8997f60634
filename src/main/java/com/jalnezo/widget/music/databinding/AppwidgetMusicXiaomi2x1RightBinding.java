/*
 * Wraps the inflated right-hand music widget layout in typed references to its root RelativeLayout
 * and ten child views, including a play background and play button. Both inflate variants load the
 * layout and pass the root to bind. bind looks up every child by id in a fixed order and builds
 * the binding only when all are found. Otherwise it throws a NullPointerException that names the
 * first id missing. The fields are final and are set only in the private constructor.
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

public final class AppwidgetMusicXiaomi2x1RightBinding implements ViewBinding {
  /**
   * Holds the same object as parentLayout, because bind casts the one root view for both.
   */
  private final RelativeLayout rootView;

  public final ImageView album;

  public final ImageView albumBg;

  public final ImageView musicBgImg;

  public final ImageView nextBtn;

  public final RelativeLayout parentLayout;

  public final ImageView playBg;

  public final ImageView playBtn;

  public final ImageView shape;

  public final ImageView shape2;

  public final TextView tips;

  public final TextView title;

  private AppwidgetMusicXiaomi2x1RightBinding(RelativeLayout rootView,
      ImageView album, ImageView albumBg, ImageView musicBgImg,
      ImageView nextBtn, RelativeLayout parentLayout, ImageView playBg,
      ImageView playBtn, ImageView shape, ImageView shape2,
      TextView tips, TextView title) {
    this.rootView = rootView;
    this.album = album;
    this.albumBg = albumBg;
    this.musicBgImg = musicBgImg;
    this.nextBtn = nextBtn;
    this.parentLayout = parentLayout;
    this.playBg = playBg;
    this.playBtn = playBtn;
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
   * Produces a detached view, so the caller attaches getRoot() wherever it needs it.
   */
  public static AppwidgetMusicXiaomi2x1RightBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetMusicXiaomi2x1RightBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards means the inflated root, not the parent, is
    // what gets bound. A non-null parent still supplies layout params, but attachToParent set to
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.appwidget_music_xiaomi_2x1_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetMusicXiaomi2x1RightBinding bind(View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups stop at the first null, so a layout missing both next_btn and tips reports only
    // next_btn. findViewById searches the whole subtree under the root, not just its direct
    // children.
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

      // No lookup happens here. The root doubles as parentLayout, so a root that is not a
      // RelativeLayout throws ClassCastException instead.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      // play_bg and play_btn are required like every other child, so a layout lacking either one
      // fails bind before shape is checked.
      id = R.id.play_bg;
      ImageView playBg = (ImageView) rootView.findViewById(id);
      if (playBg == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = (ImageView) rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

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

      return new AppwidgetMusicXiaomi2x1RightBinding((RelativeLayout) rootView, album, albumBg,
          musicBgImg, nextBtn, parentLayout, playBg, playBtn, shape, shape2, tips, title);
    }
    // id is left at the id whose lookup returned null. getResourceName turns it into a readable
    // package:type/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
