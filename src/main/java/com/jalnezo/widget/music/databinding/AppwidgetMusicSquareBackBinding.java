/*
 * Binds the children of the appwidget_music_square_back layout to typed final fields, so callers
 * can reach each child without their own findViewById calls. Both inflate overloads inflate the
 * layout unattached, optionally add it to the parent, and hand the root to bind. bind looks up
 * fifteen children in a fixed order and stops at the first one that is absent. The root must be a
 * RelativeLayout and is also exposed as parentLayout; every reference is fixed at construction,
 * and the binding holds no other state.
 */
package com.jalnezo.widget.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetMusicSquareBackBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object that parentLayout
   * refers to.
   */
  private final RelativeLayout rootView;

  public final ImageView album;

  public final ImageView alignBottom;

  public final ImageView alignLeft;

  public final ImageView alignRight;

  public final ImageView alignTop;

  public final ImageView bgImg;

  public final ImageView nextIcon;

  public final LinearLayout nextShape;

  public final TextView nextText;

  public final LinearLayout nextWrap;

  /**
   * Not looked up by id: bind assigns the root itself here. So this is identical to getRoot(), and
   * changing it changes the whole layout.
   */
  public final RelativeLayout parentLayout;

  public final ImageView playBtn;

  public final ImageView square;

  public final ImageView squareAlbum;

  public final TextView tips;

  public final TextView title;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * this runs.
   */
  private AppwidgetMusicSquareBackBinding(RelativeLayout rootView,
      ImageView album, ImageView alignBottom, ImageView alignLeft,
      ImageView alignRight, ImageView alignTop, ImageView bgImg,
      ImageView nextIcon, LinearLayout nextShape, TextView nextText,
      LinearLayout nextWrap, RelativeLayout parentLayout,
      ImageView playBtn, ImageView square, ImageView squareAlbum,
      TextView tips, TextView title) {
    this.rootView = rootView;
    this.album = album;
    this.alignBottom = alignBottom;
    this.alignLeft = alignLeft;
    this.alignRight = alignRight;
    this.alignTop = alignTop;
    this.bgImg = bgImg;
    this.nextIcon = nextIcon;
    this.nextShape = nextShape;
    this.nextText = nextText;
    this.nextWrap = nextWrap;
    this.parentLayout = parentLayout;
    this.playBtn = playBtn;
    this.square = square;
    this.squareAlbum = squareAlbum;
    this.tips = tips;
    this.title = title;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params for the root from a parent and attaches
   * nothing. The caller must add the returned root to a view tree itself.
   */
  public static AppwidgetMusicSquareBackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetMusicSquareBackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root for bind. If
    // the inflater attached the view, it would return parent instead.
    View root = inflater.inflate(R.layout.appwidget_music_square_back, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view of another class under a matching id fails with ClassCastException at its assignment,
   * not with the NullPointerException below.
   */
  public static AppwidgetMusicSquareBackBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that view's id and skips the
    // constructor. Only a run where every lookup succeeds reaches the return.
    missingId: {
      id = R.id.album;
      ImageView album = rootView.findViewById(R.id.album);
      if (album == null) {
        break missingId;
      }

      id = R.id.align_bottom;
      ImageView alignBottom = rootView.findViewById(R.id.align_bottom);
      if (alignBottom == null) {
        break missingId;
      }

      id = R.id.align_left;
      ImageView alignLeft = rootView.findViewById(R.id.align_left);
      if (alignLeft == null) {
        break missingId;
      }

      id = R.id.align_right;
      ImageView alignRight = rootView.findViewById(R.id.align_right);
      if (alignRight == null) {
        break missingId;
      }

      id = R.id.align_top;
      ImageView alignTop = rootView.findViewById(R.id.align_top);
      if (alignTop == null) {
        break missingId;
      }

      id = R.id.bg_img;
      ImageView bgImg = rootView.findViewById(R.id.bg_img);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.next_icon;
      ImageView nextIcon = rootView.findViewById(R.id.next_icon);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.next_shape;
      LinearLayout nextShape = rootView.findViewById(R.id.next_shape);
      if (nextShape == null) {
        break missingId;
      }

      id = R.id.next_text;
      TextView nextText = rootView.findViewById(R.id.next_text);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.next_wrap;
      LinearLayout nextWrap = rootView.findViewById(R.id.next_wrap);
      if (nextWrap == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a RelativeLayout throws ClassCastException here,
      // before play_btn and the rest are checked.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.play_btn;
      ImageView playBtn = rootView.findViewById(R.id.play_btn);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.square;
      ImageView square = rootView.findViewById(R.id.square);
      if (square == null) {
        break missingId;
      }

      id = R.id.square_album;
      ImageView squareAlbum = rootView.findViewById(R.id.square_album);
      if (squareAlbum == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(R.id.tips);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so no field of the binding is null.
      return new AppwidgetMusicSquareBackBinding((RelativeLayout) rootView, album, alignBottom,
          alignLeft, alignRight, alignTop, bgImg, nextIcon, nextShape, nextText, nextWrap,
          parentLayout, playBtn, square, squareAlbum, tips, title);
    }
    // Example: if album through align_left are found but align_right is missing, id still equals
    // R.id.align_right. getResourceName then yields a name of the form package:id/align_right,
    // which ends the message. Later views are never checked, so only the first missing one is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
