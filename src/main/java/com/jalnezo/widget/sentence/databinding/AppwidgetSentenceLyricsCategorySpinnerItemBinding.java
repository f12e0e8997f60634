/*
 * Holds direct references to the views of the appwidget_sentence_lyrics_category_spinner_item
 * layout, which has a LinearLayout root and one TextView with ID title. Callers either inflate the
 * layout with inflate, which hands its root to bind, or pass an existing view to bind. bind looks
 * up title by ID once, so later code reads the field instead of searching the tree again.
 */
package com.jalnezo.widget.sentence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetSentenceLyricsCategorySpinnerItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView title;

  private AppwidgetSentenceLyricsCategorySpinnerItemBinding(LinearLayout rootView,
      TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetSentenceLyricsCategorySpinnerItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetSentenceLyricsCategorySpinnerItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so the parent can still supply layout
    // parameters for the root. It is then added with addView only when asked, so both cases end in
    // the same bind call.
    View root = inflater.inflate(R.layout.appwidget_sentence_lyrics_category_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppwidgetSentenceLyricsCategorySpinnerItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new AppwidgetSentenceLyricsCategorySpinnerItemBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
