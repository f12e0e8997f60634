/*
 * Typed view binding for the light chat layout: inflate loads appwidget_chat and hands the root to
 * bind, which looks up each of the twelve child views by id and keeps them as final fields. The
 * root itself serves as parent_layout and must be a FrameLayout. If any looked-up id is absent
 * from the layout, bind throws a NullPointerException naming it, so the layout and these fields
 * have to change together.
 */
package com.jalnezo.widget.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetChatBinding implements ViewBinding {
  /**
   * Same object as parentLayout; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView leftBubbleImg;

  @NonNull
  public final ImageView leftBubbleTail;

  @NonNull
  public final TextView leftContent;

  @NonNull
  public final ImageView leftHeadImg;

  @NonNull
  public final LinearLayout leftHeadLayout;

  @NonNull
  public final TextView leftNickTv;

  /**
   * Not looked up by id: bind casts the root view to this.
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final ImageView rightBubbleImg;

  @NonNull
  public final ImageView rightBubbleTail;

  @NonNull
  public final TextView rightContent;

  @NonNull
  public final ImageView rightHeadImg;

  @NonNull
  public final LinearLayout rightHeadLayout;

  @NonNull
  public final TextView rightNickTv;

  /**
   * Private, so instances only come from bind, after every required view has been found.
   */
  private AppwidgetChatBinding(@NonNull FrameLayout rootView, @NonNull ImageView leftBubbleImg,
      @NonNull ImageView leftBubbleTail, @NonNull TextView leftContent,
      @NonNull ImageView leftHeadImg, @NonNull LinearLayout leftHeadLayout,
      @NonNull TextView leftNickTv, @NonNull FrameLayout parentLayout,
      @NonNull ImageView rightBubbleImg, @NonNull ImageView rightBubbleTail,
      @NonNull TextView rightContent, @NonNull ImageView rightHeadImg,
      @NonNull LinearLayout rightHeadLayout, @NonNull TextView rightNickTv) {
    this.rootView = rootView;
    this.leftBubbleImg = leftBubbleImg;
    this.leftBubbleTail = leftBubbleTail;
    this.leftContent = leftContent;
    this.leftHeadImg = leftHeadImg;
    this.leftHeadLayout = leftHeadLayout;
    this.leftNickTv = leftNickTv;
    this.parentLayout = parentLayout;
    this.rightBubbleImg = rightBubbleImg;
    this.rightBubbleTail = rightBubbleTail;
    this.rightContent = rightContent;
    this.rightHeadImg = rightHeadImg;
    this.rightHeadLayout = rightHeadLayout;
    this.rightNickTv = rightNickTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container.
   */
  @NonNull
  public static AppwidgetChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root that bind expects.
    // When attachToParent is true, the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetChatBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so the error after the block names the first view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block; only a full pass reaches the return,
    // and lookups run in this order.
    missingId: {
      id = R.id.left_bubble_img;
      ImageView leftBubbleImg = rootView.findViewById(id);
      if (leftBubbleImg == null) {
        break missingId;
      }

      id = R.id.left_bubble_tail;
      ImageView leftBubbleTail = rootView.findViewById(id);
      if (leftBubbleTail == null) {
        break missingId;
      }

      id = R.id.left_content;
      TextView leftContent = rootView.findViewById(id);
      if (leftContent == null) {
        break missingId;
      }

      id = R.id.left_head_img;
      ImageView leftHeadImg = rootView.findViewById(id);
      if (leftHeadImg == null) {
        break missingId;
      }

      id = R.id.left_head_layout;
      LinearLayout leftHeadLayout = rootView.findViewById(id);
      if (leftHeadLayout == null) {
        break missingId;
      }

      id = R.id.left_nick_tv;
      TextView leftNickTv = rootView.findViewById(id);
      if (leftNickTv == null) {
        break missingId;
      }

      // Unchecked cast: a root of another type throws ClassCastException instead of the
      // missing-view error.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.right_bubble_img;
      ImageView rightBubbleImg = rootView.findViewById(id);
      if (rightBubbleImg == null) {
        break missingId;
      }

      id = R.id.right_bubble_tail;
      ImageView rightBubbleTail = rootView.findViewById(id);
      if (rightBubbleTail == null) {
        break missingId;
      }

      id = R.id.right_content;
      TextView rightContent = rootView.findViewById(id);
      if (rightContent == null) {
        break missingId;
      }

      id = R.id.right_head_img;
      ImageView rightHeadImg = rootView.findViewById(id);
      if (rightHeadImg == null) {
        break missingId;
      }

      id = R.id.right_head_layout;
      LinearLayout rightHeadLayout = rootView.findViewById(id);
      if (rightHeadLayout == null) {
        break missingId;
      }

      id = R.id.right_nick_tv;
      TextView rightNickTv = rootView.findViewById(id);
      if (rightNickTv == null) {
        break missingId;
      }

      return new AppwidgetChatBinding((FrameLayout) rootView, leftBubbleImg, leftBubbleTail,
          leftContent, leftHeadImg, leftHeadLayout, leftNickTv, parentLayout, rightBubbleImg,
          rightBubbleTail, rightContent, rightHeadImg, rightHeadLayout, rightNickTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
