/*
 * Gives typed access to the views of the appwidget_love_message_borad layout, whose root is a
 * RelativeLayout. Either inflate overload builds the tree and passes its root to bind, which is
 * the only code that calls the private constructor. bind finds ten children by id in a fixed order
 * and takes parentLayout from the root itself. It then either returns a binding whose references
 * are all non-null or throws a NullPointerException naming the first id not found.
 */
package com.jalnezo.widget.love.databinding;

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

public final class AppwidgetLoveMessageBoradBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final ImageView bubbleBgImg;

  @NonNull
  public final ImageView bubbleTailImg;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final FrameLayout marqueeLayout;

  @NonNull
  public final TextView marqueeTv;

  @NonNull
  public final LinearLayout messageBgImg;

  @NonNull
  public final RelativeLayout messageClickLayout;

  @NonNull
  public final TextView nickTv;

  /**
   * Always the same object as rootView, because bind assigns it from the root instead of searching
   * for an id.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView square;

  /**
   * Private, so callers get instances only from bind or inflate, which have already checked every
   * looked-up argument for null.
   */
  private AppwidgetLoveMessageBoradBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bgLayout, @NonNull ImageView bubbleBgImg,
      @NonNull ImageView bubbleTailImg, @NonNull ImageView headImg,
      @NonNull FrameLayout marqueeLayout, @NonNull TextView marqueeTv,
      @NonNull LinearLayout messageBgImg, @NonNull RelativeLayout messageClickLayout,
      @NonNull TextView nickTv, @NonNull RelativeLayout parentLayout, @NonNull ImageView square) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.bubbleBgImg = bubbleBgImg;
    this.bubbleTailImg = bubbleTailImg;
    this.headImg = headImg;
    this.marqueeLayout = marqueeLayout;
    this.marqueeTv = marqueeTv;
    this.messageBgImg = messageBgImg;
    this.messageClickLayout = messageClickLayout;
    this.nickTv = nickTv;
    this.parentLayout = parentLayout;
    this.square = square;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetLoveMessageBoradBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetLoveMessageBoradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params without attaching it.
    // Attaching is done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_love_message_borad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants depth first, so if an id occurs twice in
   * the tree the first match is bound.
   */
  @NonNull
  public static AppwidgetLoveMessageBoradBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.bubble_bg_img;
      ImageView bubbleBgImg = rootView.findViewById(id);
      if (bubbleBgImg == null) {
        break missingId;
      }

      id = R.id.bubble_tail_img;
      ImageView bubbleTailImg = rootView.findViewById(id);
      if (bubbleTailImg == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.marquee_layout;
      FrameLayout marqueeLayout = rootView.findViewById(id);
      if (marqueeLayout == null) {
        break missingId;
      }

      id = R.id.marquee_tv;
      TextView marqueeTv = rootView.findViewById(id);
      if (marqueeTv == null) {
        break missingId;
      }

      id = R.id.message_bg_img;
      LinearLayout messageBgImg = rootView.findViewById(id);
      if (messageBgImg == null) {
        break missingId;
      }

      id = R.id.message_click_layout;
      RelativeLayout messageClickLayout = rootView.findViewById(id);
      if (messageClickLayout == null) {
        break missingId;
      }

      id = R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself fills this field. A root that is
      // not a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      return new AppwidgetLoveMessageBoradBinding((RelativeLayout) rootView, bgLayout, bubbleBgImg,
          bubbleTailImg, headImg, marqueeLayout, marqueeTv, messageBgImg, messageClickLayout, nickTv,
          parentLayout, square);
    }
    // id still holds the constant of the lookup that failed. With head_img and square both absent,
    // the message names head_img, since the block is left before square is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
