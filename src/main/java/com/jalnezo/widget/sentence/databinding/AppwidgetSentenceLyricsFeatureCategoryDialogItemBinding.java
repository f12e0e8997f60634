/*
 * Binds the appwidget_sentence_lyrics_feature_category_dialog_item layout, a LinearLayout root
 * with two TextViews, count and title. Each call to inflate creates a new view tree and a new
 * binding, and bind captures both text views from that tree.
 */
package com.jalnezo.widget.sentence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetSentenceLyricsFeatureCategoryDialogItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView count;

  public final TextView title;

  private AppwidgetSentenceLyricsFeatureCategoryDialogItemBinding(LinearLayout rootView,
      TextView count, TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppwidgetSentenceLyricsFeatureCategoryDialogItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetSentenceLyricsFeatureCategoryDialogItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_sentence_lyrics_feature_category_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up count before title. If count is missing, title is never searched and the exception
   * reports count.
   */
  public static AppwidgetSentenceLyricsFeatureCategoryDialogItemBinding bind(
      View rootView) {
    int id;
    missingId: {
      id = R.id.count;
      TextView count = (TextView) rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Both fields are final and set only here, so the binding keeps pointing at the views it was
      // created with.
      return new AppwidgetSentenceLyricsFeatureCategoryDialogItemBinding((LinearLayout) rootView,
          count, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
