/*
 * Binds the appwidget_sentence_lyrics_preview layout, a RelativeLayout root holding TextViews
 * author and content and ImageViews bg_layout and quotation. bind resolves author, bg_layout,
 * content and quotation by ID in that order and stores the root itself as parentLayout. Once every
 * lookup succeeds, the binding exposes five views plus getRoot.
 */
package com.jalnezo.widget.sentence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetSentenceLyricsPreviewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView author;

  /**
   * bind casts the view with ID bg_layout to ImageView. The layout must declare it as an ImageView
   * or a subclass, or binding fails with ClassCastException.
   */
  public final ImageView bgLayout;

  public final TextView content;

  public final RelativeLayout parentLayout;

  public final ImageView quotation;

  private AppwidgetSentenceLyricsPreviewBinding(RelativeLayout rootView,
      TextView author, ImageView bgLayout, TextView content,
      RelativeLayout parentLayout, ImageView quotation) {
    this.rootView = rootView;
    this.author = author;
    this.bgLayout = bgLayout;
    this.content = content;
    this.parentLayout = parentLayout;
    this.quotation = quotation;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetSentenceLyricsPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetSentenceLyricsPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_sentence_lyrics_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetSentenceLyricsPreviewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.author;
      TextView author = (TextView) rootView.findViewById(id);
      if (author == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      ImageView bgLayout = (ImageView) rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // This value is taken between lookups without an ID and does not change id, so a missing
      // quotation is still reported under its own ID.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.quotation;
      ImageView quotation = (ImageView) rootView.findViewById(id);
      if (quotation == null) {
        break missingId;
      }

      return new AppwidgetSentenceLyricsPreviewBinding((RelativeLayout) rootView, author, bgLayout,
          content, parentLayout, quotation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
