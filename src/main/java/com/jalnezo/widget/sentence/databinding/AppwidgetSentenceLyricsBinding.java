/*
 * Gives typed access to the appwidget_sentence_lyrics layout: a RelativeLayout root with author
 * and content TextViews, a FrameLayout named bgLayout and an ImageView named quotation. bind
 * resolves them in one pass, and the inflate overloads feed it a freshly inflated root. Every
 * field is therefore non-null once an instance exists.
 */
package com.jalnezo.widget.sentence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetSentenceLyricsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final TextView content;

  /**
   * Same object as rootView; bind takes it by casting the root, not by ID.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView quotation;

  private AppwidgetSentenceLyricsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView author, @NonNull FrameLayout bgLayout, @NonNull TextView content,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView quotation) {
    this.rootView = rootView;
    this.author = author;
    this.bgLayout = bgLayout;
    this.content = content;
    this.parentLayout = parentLayout;
    this.quotation = quotation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetSentenceLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetSentenceLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_sentence_lyrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetSentenceLyricsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go author, bg_layout, content, quotation. parentLayout sits between content and
    // quotation but, being a cast, cannot trigger the break.
    missingId: {
      id = R.id.author;
      TextView author = rootView.findViewById(id);
      if (author == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The cast sits mid-sequence. A non-RelativeLayout root whose author, bg_layout and content
      // exist fails here with ClassCastException before quotation is checked.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.quotation;
      ImageView quotation = rootView.findViewById(id);
      if (quotation == null) {
        break missingId;
      }

      return new AppwidgetSentenceLyricsBinding((RelativeLayout) rootView, author, bgLayout,
          content, parentLayout, quotation);
    }
    // Reached only through a break; id then names the first missing view, for example quotation
    // when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
