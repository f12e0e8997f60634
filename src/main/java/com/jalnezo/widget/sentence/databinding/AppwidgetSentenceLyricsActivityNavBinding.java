/*
 * Gives typed access to the appwidget_sentence_lyrics_activity_nav layout, a LinearLayout root
 * with a RecyclerView and a Toolbar. AppwidgetSentenceLyricsActivityBinding calls bind on its nav
 * child. The root found there must be a LinearLayout with both children, or that outer bind fails
 * too.
 */
package com.jalnezo.widget.sentence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetSentenceLyricsActivityNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private AppwidgetSentenceLyricsActivityNavBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetSentenceLyricsActivityNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetSentenceLyricsActivityNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the root itself is returned and bound; attaching afterward
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_sentence_lyrics_activity_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetSentenceLyricsActivityNavBinding bind(@NonNull View rootView) {
    int id;
    // recycler_view is checked before toolbar; id keeps whichever was checked last, so the
    // exception below names the missing one.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a wrong root type surfaces as
      // ClassCastException only if both children exist.
      return new AppwidgetSentenceLyricsActivityNavBinding((LinearLayout) rootView, recyclerView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
