/*
 * Gives typed access to the appwidget_sentence_lyrics_activity_app layout: a LinearLayout root
 * with an image, a lyrics RecyclerView, a Toolbar and a RelativeLayout named wrapEmpty.
 * AppwidgetSentenceLyricsActivityBinding reaches this class by calling bind on the view with ID
 * app. These checks therefore also run as part of binding that outer layout.
 */
package com.jalnezo.widget.sentence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetSentenceLyricsActivityAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView lyricsRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout wrapEmpty;

  private AppwidgetSentenceLyricsActivityAppBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img, @NonNull RecyclerView lyricsRecyclerView, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout wrapEmpty) {
    this.rootView = rootView;
    this.img = img;
    this.lyricsRecyclerView = lyricsRecyclerView;
    this.toolbar = toolbar;
    this.wrapEmpty = wrapEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetSentenceLyricsActivityAppBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetSentenceLyricsActivityAppBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root, not the parent, because attaching is deferred; that
    // root is what bind expects.
    View root = inflater.inflate(R.layout.appwidget_sentence_lyrics_activity_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetSentenceLyricsActivityAppBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order img, lyrics_recycler_view, toolbar, wrap_empty and stop at the
    // first null. If toolbar is absent, wrap_empty is never searched and the message names
    // toolbar.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lyrics_recycler_view;
      RecyclerView lyricsRecyclerView = rootView.findViewById(id);
      if (lyricsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wrap_empty;
      RelativeLayout wrapEmpty = rootView.findViewById(id);
      if (wrapEmpty == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed. A wrong root type
      // that is also missing a child therefore reports the missing ID instead.
      return new AppwidgetSentenceLyricsActivityAppBinding((LinearLayout) rootView, img,
          lyricsRecyclerView, toolbar, wrapEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
