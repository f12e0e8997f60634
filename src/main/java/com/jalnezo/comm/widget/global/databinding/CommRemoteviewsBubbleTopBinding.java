/*
 * Binds the top chat-bubble layout so its tail, content text, image and rounded background are
 * available as typed final fields. Either inflate overload produces the tree and passes its root
 * to bind. bind resolves the children in a fixed order and aborts on the first absent one. As in
 * the right-bubble binding, parentLayout is not a separate child but the RelativeLayout root
 * itself.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class CommRemoteviewsBubbleTopBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView chatBubbleTail;

  public final TextView chatContent;

  public final ImageView chatImg;

  public final RelativeLayout parentLayout;

  public final ImageView roundBgImg;

  private CommRemoteviewsBubbleTopBinding(RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CommRemoteviewsBubbleTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommRemoteviewsBubbleTopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed here so the view is not attached by the inflater, and only the explicit
    // addView below attaches it. Passing attachToParent true with a null parent therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.comm_remoteviews_bubble_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommRemoteviewsBubbleTopBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Labelled block: a successful run returns from inside it, so the code after the block runs
    // only after a break.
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

      // The root doubles as parentLayout. The cast throws ClassCastException, not the missing-view
      // exception, if the layout's root type changes.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.round_bg_img;
      ImageView roundBgImg = rootView.findViewById(id);
      if (roundBgImg == null) {
        break missingId;
      }

      return new CommRemoteviewsBubbleTopBinding((RelativeLayout) rootView, chatBubbleTail,
          chatContent, chatImg, parentLayout, roundBgImg);
    }
    // Turns the id left by the last assignment into its resource name so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
