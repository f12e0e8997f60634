/*
 * Gives typed access to the left chat bubble remote views layout: a RelativeLayout root with three
 * image views and one text view found by id. It uses the same child ids and checks as the bottom
 * bubble binding but inflates its own layout resource, which must define all four ids. inflate
 * hands the new root to bind, which returns a binding only when every child is present.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class CommRemoteviewsBubbleLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatBubbleTail;

  @NonNull
  public final TextView chatContent;

  @NonNull
  public final ImageView chatImg;

  /**
   * Holds the root itself, assigned in bind without a lookup.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView roundBgImg;

  private CommRemoteviewsBubbleLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chatBubbleTail, @NonNull TextView chatContent, @NonNull ImageView chatImg,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView roundBgImg) {
    this.rootView = rootView;
    this.chatBubbleTail = chatBubbleTail;
    this.chatContent = chatContent;
    this.chatImg = chatImg;
    this.parentLayout = parentLayout;
    this.roundBgImg = roundBgImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommRemoteviewsBubbleLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommRemoteviewsBubbleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is left to addView below, which needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.comm_remoteviews_bubble_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommRemoteviewsBubbleLeftBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id on the first missing child
    // and the remaining ones are never looked up; if chat_content is absent, the message names
    // chat_content.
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

      // The cast requires a RelativeLayout root, and there is no id to check for this field.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.round_bg_img;
      ImageView roundBgImg = rootView.findViewById(id);
      if (roundBgImg == null) {
        break missingId;
      }

      return new CommRemoteviewsBubbleLeftBinding((RelativeLayout) rootView, chatBubbleTail,
          chatContent, chatImg, parentLayout, roundBgImg);
    }
    // Looks up the resource name of the missing id for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
