/*
 * Inflates the appwidget_music_miui_square layout, or wraps an existing view made from it, and
 * resolves fifteen child views plus the root into public final fields. Both inflate overloads pass
 * the new root to bind, the single place where lookups happen, each id checked once in a fixed
 * order. The first id not found aborts with a NullPointerException that names it, so a binding
 * exists only when all sixteen public fields are set. Callers then read the views from the fields
 * instead of searching the tree again.
 */
package com.jalnezo.widget.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetMusicMiuiSquareBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; parentLayout holds this same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView album;

  @NonNull
  public final ImageView alignBottom;

  @NonNull
  public final ImageView alignLeft;

  @NonNull
  public final ImageView alignRight;

  @NonNull
  public final ImageView alignTop;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final LinearLayout nextShape;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final LinearLayout nextWrap;

  /**
   * Not found by id: bind stores the root view itself here, so it is the object getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ImageView square;

  @NonNull
  public final ImageView squareAlbum;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private AppwidgetMusicMiuiSquareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView album,
      @NonNull ImageView alignBottom, @NonNull ImageView alignLeft, @NonNull ImageView alignRight,
      @NonNull ImageView alignTop, @NonNull ImageView bgImg, @NonNull ImageView nextIcon,
      @NonNull LinearLayout nextShape, @NonNull TextView nextText, @NonNull LinearLayout nextWrap,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView playBtn, @NonNull ImageView square,
      @NonNull ImageView squareAlbum, @NonNull TextView tips, @NonNull TextView title) {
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching, so the root has no parent-derived layout
   * params.
   */
  @NonNull
  public static AppwidgetMusicMiuiSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static AppwidgetMusicMiuiSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent and leave
    // it unattached; parent still supplies layout params, and attaching is done just below.
    View root = inflater.inflate(R.layout.appwidget_music_miui_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all fifteen ids; findViewById searches the root and its
   * descendants, and a view with a matching id but another class throws ClassCastException on
   * assignment.
   */
  @NonNull
  public static AppwidgetMusicMiuiSquareBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.album;
      ImageView album = rootView.findViewById(id);
      if (album == null) {
        break missingId;
      }

      id = R.id.align_bottom;
      ImageView alignBottom = rootView.findViewById(id);
      if (alignBottom == null) {
        break missingId;
      }

      id = R.id.align_left;
      ImageView alignLeft = rootView.findViewById(id);
      if (alignLeft == null) {
        break missingId;
      }

      id = R.id.align_right;
      ImageView alignRight = rootView.findViewById(id);
      if (alignRight == null) {
        break missingId;
      }

      id = R.id.align_top;
      ImageView alignTop = rootView.findViewById(id);
      if (alignTop == null) {
        break missingId;
      }

      id = R.id.bg_img;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.next_icon;
      ImageView nextIcon = rootView.findViewById(id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.next_shape;
      LinearLayout nextShape = rootView.findViewById(id);
      if (nextShape == null) {
        break missingId;
      }

      id = R.id.next_text;
      TextView nextText = rootView.findViewById(id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.next_wrap;
      LinearLayout nextWrap = rootView.findViewById(id);
      if (nextWrap == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException; it runs
      // only after the first ten lookups, album through next_wrap, succeed.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.play_btn;
      ImageView playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.square_album;
      ImageView squareAlbum = rootView.findViewById(id);
      if (squareAlbum == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; rootView is cast again for the root
      // field, so root and parentLayout hold the same object.
      return new AppwidgetMusicMiuiSquareBinding((RelativeLayout) rootView, album, alignBottom,
          alignLeft, alignRight, alignTop, bgImg, nextIcon, nextShape, nextText, nextWrap,
          parentLayout, playBtn, square, squareAlbum, tips, title);
    }
    // id still holds the failing lookup's id: if tips is absent, the block broke right after id =
    // R.id.tips, and getResourceName turns it into package:type/entry form ending in "id/tips".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever receives a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
