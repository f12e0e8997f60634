/*
 * Gives typed access to the appwidget_sentence_lyrics_category_spinner_item2 layout: a
 * LinearLayout root holding an ImageView named allow and a TextView named title. inflate creates
 * the root and passes it to bind. bind resolves both children once and fails with the missing
 * view's resource name.
 */
package com.jalnezo.widget.sentence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetSentenceLyricsCategorySpinnerItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView allow;

  @NonNull
  public final TextView title;

  private AppwidgetSentenceLyricsCategorySpinnerItem2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView allow, @NonNull TextView title) {
    this.rootView = rootView;
    this.allow = allow;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetSentenceLyricsCategorySpinnerItem2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetSentenceLyricsCategorySpinnerItem2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the root, not the parent, is bound; with attachToParent true, the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.appwidget_sentence_lyrics_category_spinner_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetSentenceLyricsCategorySpinnerItem2Binding bind(@NonNull View rootView) {
    int id;
    // allow is checked before title; the break leaves id on the missing one, so a root lacking
    // both reports allow.
    missingId: {
      id = R.id.allow;
      ImageView allow = rootView.findViewById(id);
      if (allow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new AppwidgetSentenceLyricsCategorySpinnerItem2Binding((LinearLayout) rootView, allow,
          title);
    }
    // getResourceName turns the ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
