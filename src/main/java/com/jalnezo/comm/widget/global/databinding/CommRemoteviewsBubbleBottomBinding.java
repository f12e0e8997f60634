/*
 * Gives typed access to the bottom chat bubble remote views layout: a RelativeLayout root with
 * three image views and one text view found by id. Both inflate overloads pass the new root to
 * bind, which finds the children in a fixed order and throws a NullPointerException naming the
 * first one absent. parentLayout is the root itself, and a returned binding never has a null
 * field.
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

public final class CommRemoteviewsBubbleBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatBubbleTail;

  @NonNull
  public final TextView chatContent;

  @NonNull
  public final ImageView chatImg;

  /**
   * Same view as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView roundBgImg;

  private CommRemoteviewsBubbleBottomBinding(@NonNull RelativeLayout rootView,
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
  public static CommRemoteviewsBubbleBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommRemoteviewsBubbleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true requires a non-null parent for
    // addView below.
    View root = inflater.inflate(R.layout.comm_remoteviews_bubble_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommRemoteviewsBubbleBottomBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break keeps it on the missing child; with
    // chat_bubble_tail, chat_content and chat_img found but round_bg_img absent, the message names
    // round_bg_img.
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

      // There is no lookup here: the root serves as parentLayout, and the cast needs a
      // RelativeLayout root.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.round_bg_img;
      ImageView roundBgImg = rootView.findViewById(id);
      if (roundBgImg == null) {
        break missingId;
      }

      return new CommRemoteviewsBubbleBottomBinding((RelativeLayout) rootView, chatBubbleTail,
          chatContent, chatImg, parentLayout, roundBgImg);
    }
    // Converts the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
