/*
 * Binds the appwidget_clock_text_top layout: inflate builds the view tree and passes it to bind,
 * which looks up four child views by ID and stores them, with the root, in final fields. Lookups
 * run in field order. The first ID that cannot be found stops binding with a NullPointerException
 * that names that resource.
 */
package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetClockTextTopBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView bgImg;

  public final ImageView chatBubbleTail;

  public final TextClock chatContent;

  public final ImageView chatImg;

  public final RelativeLayout parentLayout;

  private AppwidgetClockTextTopBinding(RelativeLayout rootView, ImageView bgImg,
      ImageView chatBubbleTail, TextClock chatContent,
      ImageView chatImg, RelativeLayout parentLayout) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.chatBubbleTail = chatBubbleTail;
    this.chatContent = chatContent;
    this.chatImg = chatImg;
    this.parentLayout = parentLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetClockTextTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetClockTextTopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when a parent is given, so the parent only
    // supplies layout parameters; attaching happens separately just below.
    View root = inflater.inflate(R.layout.appwidget_clock_text_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetClockTextTopBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found, so the constructor is skipped.
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.chat_bubble_tail;
      ImageView chatBubbleTail = rootView.findViewById(id);
      if (chatBubbleTail == null) {
        break missingId;
      }

      id = R.id.chat_content;
      TextClock chatContent = rootView.findViewById(id);
      if (chatContent == null) {
        break missingId;
      }

      id = R.id.chat_img;
      ImageView chatImg = rootView.findViewById(id);
      if (chatImg == null) {
        break missingId;
      }

      // parentLayout is the root itself cast to RelativeLayout, not a looked-up child, so it and
      // getRoot return the same view; a root of another type throws ClassCastException here.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      return new AppwidgetClockTextTopBinding((RelativeLayout) rootView, bgImg, chatBubbleTail,
          chatContent, chatImg, parentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
