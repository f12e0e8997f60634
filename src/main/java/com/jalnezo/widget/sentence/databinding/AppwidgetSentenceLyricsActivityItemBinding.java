/*
 * Gives typed access to the appwidget_sentence_lyrics_activity_item layout: a RelativeLayout root
 * with two TextViews, from and title, and a CardView named wrapContent. inflate and bind meet in
 * bind, which resolves each child once. Callers can then reuse the fields instead of searching the
 * tree again.
 */
package com.jalnezo.widget.sentence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetSentenceLyricsActivityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView from;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView wrapContent;

  private AppwidgetSentenceLyricsActivityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView from, @NonNull TextView title, @NonNull CardView wrapContent) {
    this.rootView = rootView;
    this.from = from;
    this.title = title;
    this.wrapContent = wrapContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetSentenceLyricsActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetSentenceLyricsActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as this layout's root, which bind then casts;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.appwidget_sentence_lyrics_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetSentenceLyricsActivityItemBinding bind(@NonNull View rootView) {
    int id;
    // Order is from, title, wrap_content; the first null breaks out with id still naming it. For
    // example, a missing title leaves wrap_content unchecked.
    missingId: {
      id = R.id.from;
      TextView from = rootView.findViewById(id);
      if (from == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wrap_content;
      CardView wrapContent = rootView.findViewById(id);
      if (wrapContent == null) {
        break missingId;
      }

      // The root cast comes last, so a non-RelativeLayout root fails with ClassCastException only
      // when every child exists.
      return new AppwidgetSentenceLyricsActivityItemBinding((RelativeLayout) rootView, from, title,
          wrapContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
