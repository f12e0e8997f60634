/*
 * Wraps the left chat-bubble preview layout so callers reach its five child views through typed
 * final fields instead of repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each child by id and creates the one immutable instance through
 * the private constructor. A tree that lacks any of these children fails in bind, and the
 * exception names the first id that was not found.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class CommRemoteviewsBubbleLeftPreviewBinding implements ViewBinding {
  /**
   * Outer FrameLayout of the tree; getRoot returns it, and every public field below is a view
   * found somewhere inside it.
   */
  private final FrameLayout rootView;

  public final ImageView chatBubbleTail;

  public final TextView chatContent;

  public final ImageView chatImg;

  public final RelativeLayout parentLayout;

  public final ImageView roundBgImg;

  private CommRemoteviewsBubbleLeftPreviewBinding(FrameLayout rootView,
      ImageView chatBubbleTail, TextView chatContent,
      ImageView chatImg, RelativeLayout parentLayout,
      ImageView roundBgImg) {
    this.rootView = rootView;
    this.chatBubbleTail = chatBubbleTail;
    this.chatContent = chatContent;
    this.chatImg = chatImg;
    this.parentLayout = parentLayout;
    this.roundBgImg = roundBgImg;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CommRemoteviewsBubbleLeftPreviewBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommRemoteviewsBubbleLeftPreviewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params. Attaching happens by
    // hand on the next lines, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.comm_remoteviews_bubble_left_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommRemoteviewsBubbleLeftPreviewBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each search, so a break leaves it holding the id of the view that was
    // absent. If both chat_img and round_bg_img are absent, the message names chat_img because it
    // is checked first.
    missingId: {
      id = R.id.chat_bubble_tail;
      ImageView chatBubbleTail = rootView.findViewById(id);
      if (chatBubbleTail == null) {
        break missingId;
      }

      id = R.id.chat_content;
      TextView chatContent = rootView.findViewById(id);
      if (chatContent == null) {
        break missingId;
      }

      id = R.id.chat_img;
      ImageView chatImg = rootView.findViewById(id);
      if (chatImg == null) {
        break missingId;
      }

      // Unlike the non-preview bubble bindings, parentLayout here is a child found by id, not the
      // root, because the root is a FrameLayout.
      id = R.id.parent_layout;
      RelativeLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.round_bg_img;
      ImageView roundBgImg = rootView.findViewById(id);
      if (roundBgImg == null) {
        break missingId;
      }

      return new CommRemoteviewsBubbleLeftPreviewBinding((FrameLayout) rootView, chatBubbleTail,
          chatContent, chatImg, parentLayout, roundBgImg);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
