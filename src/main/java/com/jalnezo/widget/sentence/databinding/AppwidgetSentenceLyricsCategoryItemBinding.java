/*
 * Gives typed access to the appwidget_sentence_lyrics_category_item layout: a LinearLayout root
 * with two TextViews, count and title. Both inflate overloads end in bind, which resolves the pair
 * once and throws a NullPointerException naming whichever is missing.
 */
package com.jalnezo.widget.sentence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetSentenceLyricsCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView title;

  private AppwidgetSentenceLyricsCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView count, @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetSentenceLyricsCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetSentenceLyricsCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root rather than the parent; a true
    // attachToParent then calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_sentence_lyrics_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetSentenceLyricsCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // count is checked first, so a root missing both views reports count; title is searched only
    // once count is found.
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after both lookups; another root type fails there with
      // ClassCastException.
      return new AppwidgetSentenceLyricsCategoryItemBinding((LinearLayout) rootView, count, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
