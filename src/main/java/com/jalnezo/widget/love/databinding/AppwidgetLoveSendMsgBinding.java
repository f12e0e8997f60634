/*
 * Gives typed access to the views of the appwidget_love_send_msg layout, whose root is a
 * FrameLayout. Both inflate overloads build the tree and pass its root to bind, the only caller of
 * the private constructor. bind resolves nine children by id in a fixed order and takes
 * parentLayout from the root itself. It returns only when every reference is non-null, and
 * otherwise throws a NullPointerException naming the first id not found.
 */
package com.jalnezo.widget.love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetLoveSendMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
   * Same object as rootView, because bind fills it from the root, not from an id lookup.
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final ImageView sendBtn;

  @NonNull
  public final TextView sendCountTv;

  @NonNull
  public final EditText sendEt;

  /**
   * Private, so each instance has passed bind's null checks for all nine looked-up children.
   */
  private AppwidgetLoveSendMsgBinding(@NonNull FrameLayout rootView, @NonNull ImageView headImg,
      @NonNull FrameLayout marqueeLayout, @NonNull TextView marqueeTv,
      @NonNull LinearLayout messageBgImg, @NonNull RelativeLayout messageClickLayout,
      @NonNull TextView nickTv, @NonNull FrameLayout parentLayout, @NonNull ImageView sendBtn,
      @NonNull TextView sendCountTv, @NonNull EditText sendEt) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.marqueeLayout = marqueeLayout;
    this.marqueeTv = marqueeTv;
    this.messageBgImg = messageBgImg;
    this.messageClickLayout = messageClickLayout;
    this.nickTv = nickTv;
    this.parentLayout = parentLayout;
    this.sendBtn = sendBtn;
    this.sendCountTv = sendCountTv;
    this.sendEt = sendEt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetLoveSendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetLoveSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params. The root is attached below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_love_send_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetLoveSendMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // findViewById searches depth first from the root, so a repeated id binds its first
    // occurrence.
    missingId: {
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

      // Taken from the root without a lookup, so it is never reported missing. A root that is not
      // a FrameLayout throws ClassCastException here.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.send_btn;
      ImageView sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.send_count_tv;
      TextView sendCountTv = rootView.findViewById(id);
      if (sendCountTv == null) {
        break missingId;
      }

      id = R.id.send_et;
      // If the view with id send_et is not an EditText, this assignment throws ClassCastException
      // instead of reaching the missing-id path.
      EditText sendEt = rootView.findViewById(id);
      if (sendEt == null) {
        break missingId;
      }

      return new AppwidgetLoveSendMsgBinding((FrameLayout) rootView, headImg, marqueeLayout,
          marqueeTv, messageBgImg, messageClickLayout, nickTv, parentLayout, sendBtn, sendCountTv,
          sendEt);
    }
    // id still holds the failed constant. With send_btn and send_et both absent, the message names
    // send_btn, since send_et is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
