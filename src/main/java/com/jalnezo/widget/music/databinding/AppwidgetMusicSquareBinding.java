/*
 * Binds the children of the appwidget_music_square layout to typed final fields that are set once
 * and never reassigned. Calls run from either inflate overload to bind: inflate builds the view
 * tree unattached and adds it to the parent only on request, and bind resolves sixteen children in
 * a fixed order. The first child that cannot be found ends binding with a NullPointerException
 * naming that id. The root must be a RelativeLayout; it serves both as getRoot and as the
 * parentLayout field.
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

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetMusicSquareBinding implements ViewBinding {
  /**
   * The inflated root; parentLayout holds this same reference.
   */
  private final RelativeLayout rootView;

  public final ImageView album;

  public final ImageView alignBottom;

  public final ImageView alignLeft;

  public final ImageView alignRight;

  public final ImageView alignTop;

  public final FrameLayout bgLayout;

  public final ImageView nextIcon;

  public final LinearLayout nextShape;

  public final TextView nextText;

  public final LinearLayout nextWrap;

  /**
   * Taken from the root by a cast rather than by id, so it is the very object getRoot returns.
   */
  public final RelativeLayout parentLayout;

  public final ImageView playBtn;

  public final ImageView square;

  public final ImageView squareAlbum;

  public final ImageView squareBg;

  public final TextView tips;

  public final TextView title;

  /**
   * Only bind calls this, after confirming each view exists, so every public field is non-null
   * once a binding exists.
   */
  private AppwidgetMusicSquareBinding(RelativeLayout rootView, ImageView album,
      ImageView alignBottom, ImageView alignLeft, ImageView alignRight,
      ImageView alignTop, FrameLayout bgLayout, ImageView nextIcon,
      LinearLayout nextShape, TextView nextText, LinearLayout nextWrap,
      RelativeLayout parentLayout, ImageView playBtn, ImageView square,
      ImageView squareAlbum, ImageView squareBg, TextView tips,
      TextView title) {
    this.rootView = rootView;
    this.album = album;
    this.alignBottom = alignBottom;
    this.alignLeft = alignLeft;
    this.alignRight = alignRight;
    this.alignTop = alignTop;
    this.bgLayout = bgLayout;
    this.nextIcon = nextIcon;
    this.nextShape = nextShape;
    this.nextText = nextText;
    this.nextWrap = nextWrap;
    this.parentLayout = parentLayout;
    this.playBtn = playBtn;
    this.square = square;
    this.squareAlbum = squareAlbum;
    this.squareBg = squareBg;
    this.tips = tips;
    this.title = title;
  }

  /**
   * Covariant override, so callers get a RelativeLayout without casting.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is not attached to
   * anything.
   */
  public static AppwidgetMusicSquareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetMusicSquareBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is always left out of the inflater call: with attachToRoot true it would return
    // parent, not the layout root that bind expects.
    View root = inflater.inflate(R.layout.appwidget_music_square, parent, false);
    // parent.addView needs a non-null parent; a null parent with attachToParent true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from the given root down, so the root passed in must be the layout's top view. A
   * matching id on a view of the wrong class surfaces as ClassCastException at that assignment.
   */
  public static AppwidgetMusicSquareBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the code after this block, carrying the failed id in id. The
    // constructor call at the end runs only if all lookups pass.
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

      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(R.id.bg_layout);
      if (bgLayout == null) {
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

      // No lookup or null check: a non-RelativeLayout root fails here with ClassCastException,
      // before play_btn through title are checked.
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

      // square_bg is checked after square_album and before tips, so if two views are missing, the
      // earlier one in this order is the one reported.
      id = R.id.square_bg;
      ImageView squareBg = rootView.findViewById(R.id.square_bg);
      if (squareBg == null) {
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

      // All sixteen lookups succeeded to reach here, so the binding never holds a null view.
      return new AppwidgetMusicSquareBinding((RelativeLayout) rootView, album, alignBottom,
          alignLeft, alignRight, alignTop, bgLayout, nextIcon, nextShape, nextText, nextWrap,
          parentLayout, playBtn, square, squareAlbum, squareBg, tips, title);
    }
    // Example: with bg_layout absent, id still equals R.id.bg_layout, and getResourceName turns it
    // into a name of the form package:id/bg_layout for the message. No view after it is examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
